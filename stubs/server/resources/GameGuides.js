/* Stand-in for the article script that the wiki API serves as GameGuides.js (replacement server).
 * Ponto.request(json) runs the app's requests (Font, Skin, Sections, Modal) on the page; on load
 * the page hands its title, page id, wiki id and sections to the app through the PontoProtocol
 * interface: PontoProtocol.request(requestId, 'ArticlePage', 'setData', json, ''). */
(function () {
    var body = document.body;
    var targets = {
        Font: {
            setSize: function (percent) { body.style.fontSize = percent + '%'; },
            toggleType: function () { body.classList.toggle('serif'); },
            toggleAlignment: function () { body.classList.toggle('justify'); }
        },
        Skin: {
            toggleMode: function () { body.classList.toggle('dark'); }
        },
        Sections: {
            open: function (id) {
                var section = document.getElementById(id);
                if (section) { section.scrollIntoView(); }
            }
        },
        Modal: {
            close: function () { /* this page opens no modal */ }
        }
    };
    var requests = 0;

    window.Ponto = {
        request: function (json) {
            var request = JSON.parse(json);
            var target = targets[request.target];
            if (target && target[request.method]) {
                target[request.method](request.params);
            }
        }
    };

    var article = document.getElementById('gg-article');
    if (article && window.PontoProtocol) {
        var sections = [];
        var headings = article.querySelectorAll('h2[id]');
        for (var i = 0; i < headings.length; i++) {
            sections.push({ id: headings[i].id, title: headings[i].textContent });
        }
        var data = {
            title: article.getAttribute('data-title'),
            id: parseInt(article.getAttribute('data-id'), 10),
            wikiId: parseInt(article.getAttribute('data-wiki-id'), 10),
            sections: sections
        };
        window.PontoProtocol.request(String(++requests), 'ArticlePage', 'setData', JSON.stringify(data), '');
    }
})();
