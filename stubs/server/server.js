// Replacement servers for the app (stand-ins, run on this machine only): the wiki API of the
// central hosts and of each wiki domain, the wiki images, the article resources, and the releases
// backend (the real parse-server package on PostgreSQL, mounted at /1 for api.parse.com).
// Every answer is computed from data.json. One process, 127.0.0.1 ports 80 and 443, routed by Host.
'use strict';

const crypto = require('crypto');
const fs = require('fs');
const http = require('http');
const https = require('https');
const path = require('path');
const zlib = require('zlib');

const RUN = process.env.STUBS_RUN || path.join(__dirname, '..', 'run');
// parse-server's logger starts when the module loads: it writes here, not to ./logs.
process.env.PARSE_SERVER_LOGS_FOLDER = process.env.PARSE_SERVER_LOGS_FOLDER || path.join(RUN, 'logs');
const express = require('express');
const { ParseServer } = require('parse-server');
const DATA = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const CENTRAL_HOSTS = ['www.cydanix.com', 'www.guides-host.example'];
const PARSE_HOSTS = ['api.parse.com', 'localhost'];
const APP_ID = 'YOUR_PARSE_APPLICATION_ID';
const CLIENT_KEY = 'YOUR_PARSE_CLIENT_KEY';
const MASTER_KEY = 'stubs-master-key';
const PAGE_SIZE = 4;   // default size of a page (offset paging) or a batch (batch paging)
const TOP_SIZE = 10;   // default length of a top list
const DAY = 24 * 3600 * 1000;

class HttpError extends Error {
  constructor(status, message) { super(message); this.status = status; }
}

// ---- data helpers ----

const wikiByDomain = new Map(DATA.wikis.map((w) => [w.domain, w]));

function imageUrl(wiki, file) {
  if (!file) return '';
  const h = crypto.createHash('md5').update(file).digest('hex');
  return `http://${DATA.imageHost}/${wiki.domain.split('.')[0]}/images/${h[0]}/${h.slice(0, 2)}/${file}`;
}

function thumbUrl(wiki, file, width, height) {
  if (!file) return '';
  return imageUrl(wiki, file).replace('/images/', '/images/thumb/') + `/${width}x${height}x1-${file}`;
}

function knownImages() {
  const files = new Set();
  for (const w of DATA.wikis) {
    files.add(w.image);
    w.pages.forEach((p) => p.image && files.add(p.image));
    w.videos.forEach((v) => files.add(v.image));
  }
  return files;
}
const IMAGES = knownImages();

function articles(wiki) { return wiki.pages.filter((p) => !p.ns); }
function pageUrl(wiki, page) {
  return `http://${wiki.domain}/wiki/${(page.ns === 14 ? 'Category:' : '') + page.title.replace(/ /g, '_')}`;
}
function sectionId(title) { return title.replace(/ /g, '_'); }
function plainText(page) {
  const html = (page.intro || '') + (page.sections || []).map((s) => s.title + ' ' + s.html).join(' ');
  return html.replace(/<[^>]*>/g, ' ').replace(/\s+/g, ' ').trim();
}
function escapeAttribute(text) {
  return text.replace(/&/g, '&amp;').replace(/"/g, '&quot;').replace(/</g, '&lt;');
}
function normalizeTitle(title) {
  return title.replace(/^Category:/, '').replace(/_/g, ' ').trim();
}
function findPage(wiki, title) {
  const name = normalizeTitle(title);
  return wiki.pages.find((p) => p.title === name);
}
function findCategory(wiki, title) {
  const page = findPage(wiki, title);
  if (!page || page.ns !== 14) throw new HttpError(404, `No category ${title}`);
  return page;
}
function members(wiki, category) {
  return wiki.pages.filter((p) => (p.categories || []).includes(category.title));
}
function intParam(q, name, fallback) {
  const value = q.get(name);
  if (value === null || value === '') return fallback;
  const n = parseInt(value, 10);
  if (isNaN(n) || n < 0) throw new HttpError(400, `Bad ${name}`);
  return n;
}
function listParam(q, name) {
  const value = q.get(name);
  return value ? value.split(',').map((s) => s.trim()).filter((s) => s) : null;
}
function namespaces(q) {
  const list = listParam(q, 'namespaces');
  return list ? list.map((n) => parseInt(n, 10)) : null;
}
function inNamespaces(page, ns) { return !ns || ns.includes(page.ns || 0); }

// Batch paging: batch 1 is the first one.
function batchPage(list, q) {
  const limit = Math.max(1, intParam(q, 'limit', PAGE_SIZE));
  const batches = Math.ceil(list.length / limit);
  const current = Math.max(1, intParam(q, 'batch', 1));
  if (list.length && current > batches) throw new HttpError(404, 'No such batch');
  return { items: list.slice((current - 1) * limit, current * limit), batches, currentBatch: current };
}

// Offset paging: offset is the title of the first entry of the page; the reply's offset names
// the next page, and is left out on the last one.
function offsetPage(list, q, titleOf) {
  const limit = Math.max(1, intParam(q, 'limit', PAGE_SIZE));
  const offset = q.get('offset');
  let start = 0;
  if (offset) {
    start = list.findIndex((e) => titleOf(e) === offset);
    if (start < 0) throw new HttpError(404, `No entry ${offset}`);
  }
  const result = { items: list.slice(start, start + limit) };
  if (start + limit < list.length) result.offset = titleOf(list[start + limit]);
  return result;
}

function byTitle(a, b) { return a.title.localeCompare(b.title); }
function byViews(a, b) { return (b.views || 0) - (a.views || 0) || byTitle(a, b); }

// ---- central hosts: WikisApi ----

function wikiItem(wiki, expand) {
  const item = { id: wiki.id, name: wiki.name, language: wiki.language, topic: wiki.topic, domain: wiki.domain };
  if (expand) {
    item.desc = wiki.desc;
    item.image = imageUrl(wiki, wiki.image);
    item.stats = wikiStats(wiki);
  }
  return item;
}
function wikiStats(wiki) {
  const images = new Set([wiki.image, ...wiki.pages.map((p) => p.image).filter((f) => f)]);
  return { articles: articles(wiki).length, images: images.size, videos: wiki.videos.length };
}
function filterWikis(q) {
  const hub = q.get('hub');
  const langs = listParam(q, 'lang');
  return DATA.wikis
    .filter((w) => !hub || w.hub.toLowerCase() === hub.toLowerCase())
    .filter((w) => !langs || langs.includes(w.language))
    .sort((a, b) => b.wam - a.wam);
}
function expand(q) { return ['1', 'true'].includes(q.get('expand')); }

const WIKIS_API = {
  getList(q) {
    const page = batchPage(filterWikis(q), q);
    page.items = page.items.map((w) => wikiItem(w, expand(q)));
    return page;
  },
  getByString(q) {
    const text = (q.get('string') || '').toLowerCase();
    if (!text) throw new HttpError(400, 'No string');
    const withDomain = ['1', 'true'].includes(q.get('includeDomain'));
    const found = filterWikis(q).filter((w) =>
      w.name.toLowerCase().includes(text) || (withDomain && w.domain.toLowerCase().includes(text)));
    const page = batchPage(found, q);
    page.items = page.items.map((w) => wikiItem(w, expand(q)));
    return page;
  },
  getDetails(q) {
    const ids = listParam(q, 'ids');
    if (!ids) throw new HttpError(400, 'No ids');
    const items = {};
    for (const id of ids) {
      const wiki = DATA.wikis.find((w) => String(w.id) === id);
      if (wiki) {
        items[wiki.id] = { id: wiki.id, title: wiki.name, url: `http://${wiki.domain}/`, desc: wiki.desc,
          image: imageUrl(wiki, wiki.image), wam_score: wiki.wam, stats: wikiStats(wiki) };
      }
    }
    if (!Object.keys(items).length) throw new HttpError(404, 'No such wiki');
    return { items };
  },
};

// ---- videos (per wiki, and every wiki's on the central hosts) ----

function videoItem(wiki, v) {
  return {
    title: v.title, duration: v.duration,
    embedUrl: v.provider === 'youtube' ? `http://www.youtube.com/embed/${v.code}`
      : `http://player.ooyala.com/player.swf?embedCode=${v.code}&version=2`,
    thumbUrl: imageUrl(wiki, v.image),
  };
}
function videosOf(wikis) {
  return {
    index(q) {
      const providers = listParam(q, 'provider');
      const sort = q.get('sort') || 'popular';
      if (sort !== 'popular') throw new HttpError(400, `Bad sort ${sort}`);
      const list = [];
      for (const w of wikis) {
        w.videos.filter((v) => !providers || providers.includes(v.provider)).forEach((v) => list.push({ w, v }));
      }
      list.sort((a, b) => b.v.views - a.v.views);
      return { videos: list.slice(0, intParam(q, 'limit', TOP_SIZE)).map((e) => videoItem(e.w, e.v)) };
    },
  };
}

// ---- per wiki: GameGuides, ArticlesApi, SearchApi ----

function articleItem(wiki, page, q, withDetails) {
  const item = { id: page.id, title: page.title, ns: page.ns || 0 };
  if (withDetails) {
    const width = intParam(q, 'width', 200);
    const height = intParam(q, 'height', 200);
    item.thumbnail = thumbUrl(wiki, page.image, width, height);
  }
  return item;
}

function gameGuides(wiki) {
  const tagged = new Set(wiki.tags.flatMap((t) => t.categories));
  const categoryItem = (page) => ({ id: page.id, title: page.title, label: page.title });
  return {
    getList(q) {
      const tagName = q.get('tag');
      if (tagName) {
        const tag = wiki.tags.find((t) => t.name === tagName);
        if (!tag) throw new HttpError(404, `No tag ${tagName}`);
        return offsetPage(tag.categories.map((c) => categoryItem(findCategory(wiki, c))), q, (e) => e.title);
      }
      // Without a tag: the tags (on the first page), then the top categories in no tag.
      const top = wiki.pages.filter((p) => p.ns === 14 && !tagged.has(p.title) && !(p.categories || []).length).sort(byTitle);
      const result = offsetPage(top.map(categoryItem), q, (e) => e.title);
      if (!q.get('offset')) {
        // A tag carries the page id of its first category, so its tile gets that thumbnail.
        result.tags = wiki.tags.map((t) => ({ id: findCategory(wiki, t.categories[0]).id, title: t.name, label: t.label }));
      }
      return result;
    },
    getPage(q) {
      const title = q.get('page');
      const page = title && findPage(wiki, title);
      if (!page || page.ns) throw new HttpError(404, `No page ${title}`);
      const sections = (page.sections || []).map((s) => `<h2 id="${sectionId(s.title)}">${s.title}</h2>${s.html}`);
      const html = `<div id="gg-article" data-id="${page.id}" data-wiki-id="${wiki.id}" data-title="${escapeAttribute(page.title)}">`
        + `<h1>${page.title}</h1>${page.intro || ''}${sections.join('')}</div>`;
      const relatedPages = (page.related || []).map((t) => findPage(wiki, t)).filter((p) => p)
        .map((p) => ({ title: p.title, url: pageUrl(wiki, p), imgUrl: thumbUrl(wiki, p.image, 200, 200) }));
      return { html, relatedPages };
    },
  };
}

function articlesApi(wiki) {
  const select = (q) => {
    const ns = namespaces(q);
    const category = q.get('category');
    const list = category ? members(wiki, findCategory(wiki, category)) : wiki.pages;
    return list.filter((p) => inNamespaces(p, ns));
  };
  return {
    getList(q) {
      const list = select(q).sort(byTitle);
      const result = offsetPage(list, q, (p) => p.title);
      result.items = result.items.map((p) => articleItem(wiki, p, q, expand(q)));
      return result;
    },
    getTop(q) {
      const list = select(q).sort(byViews).slice(0, intParam(q, 'limit', TOP_SIZE));
      return { items: list.map((p) => articleItem(wiki, p, q, expand(q))) };
    },
    getDetails(q) {
      const ids = listParam(q, 'ids');
      if (!ids) throw new HttpError(400, 'No ids');
      const items = {};
      for (const id of ids) {
        const page = wiki.pages.find((p) => String(p.id) === id);
        if (page) items[page.id] = articleItem(wiki, page, q, true);
      }
      return { items };
    },
  };
}

function searchApi(wiki) {
  return {
    getList(q) {
      const text = (q.get('query') || '').toLowerCase();
      if (!text) throw new HttpError(400, 'No query');
      const ns = namespaces(q) || [0];
      const found = wiki.pages.filter((p) => inNamespaces(p, ns))
        .filter((p) => p.title.toLowerCase().includes(text) || plainText(p).toLowerCase().includes(text))
        // Title matches first, then by views.
        .sort((a, b) => (b.title.toLowerCase().includes(text) - a.title.toLowerCase().includes(text)) || byViews(a, b));
      const page = batchPage(found, q);
      page.items = page.items.map((p) => {
        const item = articleItem(wiki, p, q, false);
        if (p.ns === 14) item.title = 'Category:' + p.title;
        return item;
      });
      return page;
    },
  };
}

// ---- images: small solid PNGs, one colour per file ----

function crc32(buf) {
  let c = ~0;
  for (const b of buf) {
    c ^= b;
    for (let k = 0; k < 8; k++) c = (c >>> 1) ^ (0xedb88320 & -(c & 1));
  }
  return ~c >>> 0;
}
function pngChunk(type, body) {
  const len = Buffer.alloc(4); len.writeUInt32BE(body.length);
  const tb = Buffer.concat([Buffer.from(type), body]);
  const crc = Buffer.alloc(4); crc.writeUInt32BE(crc32(tb));
  return Buffer.concat([len, tb, crc]);
}
function solidPng(width, height, rgb) {
  const ihdr = Buffer.alloc(13);
  ihdr.writeUInt32BE(width, 0); ihdr.writeUInt32BE(height, 4);
  ihdr[8] = 8; ihdr[9] = 2;  // 8-bit RGB
  const row = Buffer.alloc(1 + width * 3);
  for (let x = 0; x < width; x++) rgb.copy(row, 1 + x * 3);
  const raw = Buffer.concat(Array(height).fill(row));
  return Buffer.concat([Buffer.from([0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a]),
    pngChunk('IHDR', ihdr), pngChunk('IDAT', zlib.deflateSync(raw)), pngChunk('IEND', Buffer.alloc(0))]);
}
function serveImage(req, res) {
  // /<wiki>/images/a/ab/F.png or /<wiki>/images/thumb/a/ab/F.png/<W>x<H>x1-F.png (or <W>px--F.png)
  const parts = decodeURIComponent(req.path).split('/');
  const file = parts.find((p) => IMAGES.has(p));
  if (!parts.includes('images') || !file) return res.status(404).type('text/plain').send('No such image\n');
  const size = /^(\d+)(?:x(\d+)x1-|px--)/.exec(parts[parts.length - 1]);
  const width = size ? Math.min(+size[1], 600) || 1 : 64;
  const height = size ? Math.min(+(size[2] || size[1]), 600) || 1 : 64;
  const rgb = crypto.createHash('md5').update(file).digest().subarray(0, 3);
  res.type('image/png').send(solidPng(width, height, rgb));
}

// ---- wiki API dispatch ----

function controllersFor(host) {
  if (CENTRAL_HOSTS.includes(host)) {
    return { WikisApi: WIKIS_API, SpecialVideosSpecial: videosOf(DATA.wikis) };
  }
  const wiki = wikiByDomain.get(host);
  if (!wiki) return null;
  return { GameGuides: gameGuides(wiki), ArticlesApi: articlesApi(wiki), SearchApi: searchApi(wiki),
    SpecialVideosSpecial: videosOf([wiki]) };
}

function wikiApi(req, res) {
  const q = new URL(req.originalUrl, 'http://x').searchParams;
  try {
    const controllers = controllersFor(req.hostname);
    if (!controllers) throw new HttpError(404, `Unknown host ${req.hostname}`);
    const name = (q.get('controller') || '').replace(/Controller$/, '');
    const controller = Object.hasOwn(controllers, name) ? controllers[name] : null;
    if (!controller) throw new HttpError(404, `Unknown controller ${name}`);
    const method = q.get('method');
    if (!Object.hasOwn(controller, method)) throw new HttpError(404, `Unknown method ${method}`);
    res.type('application/json').send(JSON.stringify(controller[method](q)) + '\n');
  } catch (e) {
    const status = e.status || 500;
    res.status(status).type('application/json').send(JSON.stringify({ error: e.message, status }) + '\n');
  }
}

// ---- releases backend: parse-server, seeded from the data ----

async function parseRequest(method, url, body) {
  const res = await fetch(`http://localhost/1/${url}`, {
    method, body: body && JSON.stringify(body),
    headers: { 'X-Parse-Application-Id': APP_ID, 'X-Parse-Master-Key': MASTER_KEY, 'Content-Type': 'application/json' },
  });
  const json = await res.json();
  if (!res.ok) throw new Error(`${method} ${url}: ${JSON.stringify(json)}`);
  return json;
}
async function findAll(className) {
  return (await parseRequest('GET', `classes/${className}?limit=1000`)).results;
}
// Creates or updates each row to match the data (keyed by wikiaId, and by wiki + game title),
// and deletes rows that the data no longer has: the result is the same after every start.
async function upsert(className, rows, keyOf) {
  const existing = new Map((await findAll(className)).map((r) => [keyOf(r), r]));
  for (const row of rows) {
    const old = existing.get(keyOf(row));
    existing.delete(keyOf(row));
    if (old) await parseRequest('PUT', `classes/${className}/${old.objectId}`, row);
    else await parseRequest('POST', `classes/${className}`, row);
  }
  for (const old of existing.values()) await parseRequest('DELETE', `classes/${className}/${old.objectId}`);
}
async function seed() {
  const gaming = DATA.wikis.filter((w) => w.hub === 'Gaming');
  await upsert('Wikia', gaming.map((w) => ({ wikiaId: w.id, domain: w.domain, title: w.name,
    imageUrl: imageUrl(w, w.image), languageCode: w.language })), (r) => r.wikiaId);
  const ids = new Map((await findAll('Wikia')).map((r) => [r.wikiaId, r.objectId]));
  const today = new Date(); today.setUTCHours(12, 0, 0, 0);
  await upsert('WikiaPromote', DATA.releases.map((r) => ({
    wikia: { __type: 'Pointer', className: 'Wikia', objectId: ids.get(r.wikiId) },
    releaseDate: { __type: 'Date', iso: new Date(today.getTime() + r.releaseDay * DAY).toISOString() },
    season: r.season === undefined ? { __op: 'Delete' } : r.season,
    gameTitle: r.gameTitle,
  })), (r) => `${r.wikia.objectId}/${r.gameTitle}`);
}

async function main() {
  const parse = new ParseServer({
    databaseURI: process.env.STUBS_DATABASE_URI || 'postgres://postgres@127.0.0.1:54329/releases',
    appId: APP_ID, clientKey: CLIENT_KEY, masterKey: MASTER_KEY,
    serverURL: 'http://localhost/1',
    logsFolder: process.env.PARSE_SERVER_LOGS_FOLDER,
  });
  await parse.start();

  const app = express();
  app.set('etag', false);
  const parseRouter = express.Router();
  parseRouter.use('/1', parse.app);
  parseRouter.use((req, res) => res.status(404).json({ error: 'Not found' }));
  app.use((req, res, next) => (PARSE_HOSTS.includes(req.hostname) ? parseRouter(req, res, next) : next()));
  app.get(['/wikia.php', '/index.php'], wikiApi);
  app.get('/resources/:file', (req, res) => {
    if (!CENTRAL_HOSTS.includes(req.hostname) || !['GameGuides.css', 'GameGuides.js'].includes(req.params.file)) {
      return res.status(404).type('text/plain').send('Not found\n');
    }
    res.sendFile(path.join(__dirname, 'resources', req.params.file));
  });
  app.get(/.*/, (req, res, next) => (req.hostname === DATA.imageHost ? serveImage(req, res) : next()));
  app.use((req, res) => res.status(404).type('text/plain').send('Not found\n'));

  const tls = { key: fs.readFileSync(path.join(RUN, 'key.pem')), cert: fs.readFileSync(path.join(RUN, 'cert.pem')) };
  await new Promise((ok) => http.createServer(app).listen(80, '127.0.0.1', ok));
  await new Promise((ok) => https.createServer(tls, app).listen(443, '127.0.0.1', ok));
  await seed();
  fs.writeFileSync(path.join(RUN, 'server.ready'), `${process.pid}\n`);
  console.log('replacement servers ready');
}

main().catch((e) => { console.error(e); process.exit(1); });
