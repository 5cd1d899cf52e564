/*
 * Keeps one process-wide, in-memory list of the user's saved wikis, loaded from the database on
 * first access, with a synthetic "add wiki" entry appended last. Callers read the live list
 * directly, replace entries by id, look entries up by domain, and move an entry to the front,
 * which also starts an UpdateWikisTask. Because getWikisList returns the backing list itself,
 * anything holding it sees every reorder and replacement.
 */
package com.cydanix.app.GameGuides;

import android.content.Context;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.task.UpdateWikisTask;

import java.util.ArrayList;
import java.util.List;

public class WikiManager {

    private static WikiManager instance;
    private List<MyWiki> wikis;
    private boolean updateable;

    /**
     * Lazily creates the singleton under the class lock. The context passed on later calls is
     * ignored.
     */
    public static synchronized WikiManager getInstance(Context context) {
        if (instance == null) {
            instance = new WikiManager(context);
        }
        return instance;
    }

    private WikiManager(Context context) {
        loadWikis(context);
    }

    private void loadWikis(Context context) {
        wikis = new ArrayList<>();
        wikis.addAll(DatabaseManager.getInstance(context).getAllMyWikis());
        // The trailing entry has id 0, the localized "add wiki" name and three empty strings. Its
        // non-zero image id marks it, and MyWikiGalleryAdapter draws any entry with a non-zero
        // image id as the add tile.
        Wiki wiki = new Wiki(0, context.getString(R.string.add_wiki), "", "", "");
        MyWiki myWiki = new MyWiki(wiki, 0);
        myWiki.setImageId(R.drawable.addbox_background_add);
        wikis.add(myWiki);
    }

    public List<MyWiki> getWikisList() {
        return wikis;
    }

    public void updateWiki(MyWiki wiki) {
        for (int i = 0; i < wikis.size(); i++) {
            // Matches by wiki id and replaces only the first match. If nothing matches, the list
            // is left unchanged.
            if (wikis.get(i).getWikiId() == wiki.getWikiId()) {
                wikis.set(i, wiki);
                break;
            }
        }
    }

    public boolean isWikiWithDomainSaved(String domain) {
        for (MyWiki wiki: wikis) {
            if (wiki.getDomain().equalsIgnoreCase(domain)) {
                return true;
            }
        }
        return false;
    }

    public int getWikiPositionByDomain(String domain) {
        for (int position = 0; position < wikis.size(); position++) {
            if (wikis.get(position).getDomain().equalsIgnoreCase(domain)) {
                return position;
            }
        }
        // Returns 0 both for a match at the first position and when no entry matches.
        return 0;
    }

	public void reorderMyWikisList(int position, Context context) {
		// Moves the entry at position to index 0, shifting the earlier entries down by one. For
		// example, [a, b, c, add] with position 2 becomes [c, a, b, add].
		MyWiki wiki = wikis.remove(position);
		wikis.add(0, wiki);
		new UpdateWikisTask(context).execute();
	}
	
	public void reorderLastWikiToFront(Context context) {
		// size - 2 is the last real wiki because the add entry is always last. For example, 4
		// entries give position 2. Position 0 needs no move, and a list holding only the add entry
		// gives -1, so both are skipped.
		int position = wikis.size() - 2;
		if (position > 0) {
			this.reorderMyWikisList(position, context);
		}
	}

    /**
     * This flag is only stored and returned here; nothing in this class reads it.
     */
    public boolean isUpdateable() {
        return updateable;
    }

    public void setIsUpdateable(boolean updateable) {
        this.updateable = updateable;
    }

}
