/*
 * Builds two list dialogs with the same theme. The related-pages dialog is shown at once. Tapping
 * a row records the view through TrackerUtil, then starts an activity via the package-scoped
 * action from IntentActions, passing a URL built from the tapped page's title. The sections dialog
 * is returned unshown to the caller. Tapping a section makes the WebView run JavaScript that opens
 * that section and closes the page's modal. Both Cancel buttons simply cancel their dialog.
 */
package com.cydanix.library.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.cydanix.library.R;
import com.cydanix.library.adapter.RelatedPageAdapter;
import com.cydanix.library.adapter.SectionsAdapter;
import com.cydanix.library.model.RelatedPage;
import com.cydanix.library.model.Section;
import com.cydanix.library.tracker.TrackerUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class DialogUtils {

	final static String TAG = DialogUtils.class.getCanonicalName();

	private DialogUtils() {
	}

	public static void showRelatedPagesDialog(final Context context, final String title, final String domain, final List<RelatedPage> relatedPages) {

		final Dialog dialog = new Dialog(context, R.style.Theme_Wikia_Dialog);
		dialog.setContentView(R.layout.dialog_related_pages);

		ListView listView = (ListView) dialog.findViewById(R.id.listview);
		listView.setAdapter(new RelatedPageAdapter(context, relatedPages));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {

				// Tracking runs before the intent is built, so the view is recorded even if
				// encoding fails below.
				TrackerUtil.articleViewed(
						domain,
						relatedPages.get(position).title,
						context.getClass().getSimpleName(),
						"related");

				try {
					Intent intent = new Intent(IntentActions.viewWikiaArticle(context));
					// This extra is the dialog's title argument, not the tapped page's title. The
					// page title travels only inside "url".
					intent.putExtra("title", title);
					intent.putExtra("domain", domain);
					intent.putExtra("url", "https://" + domain + "/wikia.php?controller=GameGuidesController&method=getPage&page="
							+ URLEncoder.encode(relatedPages.get(position).title, "utf-8"));
					context.startActivity(intent);
				} catch (UnsupportedEncodingException e) {
					Log.e(TAG, "UnsupportedEncodingException while encoding article url", e);
				}

			}
		});
		Button dialogCancelButton = (Button) dialog.findViewById(R.id.cancel);
		dialogCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	public static Dialog getSectionsDialog(Context context, final List<Section> sections, final WebView webView) {
		final Dialog dialog = new Dialog(context, R.style.Theme_Wikia_Dialog);
		dialog.setContentView(R.layout.dialog_sections);
		ListView listView = (ListView) dialog.findViewById(R.id.listview);
		listView.setAdapter(new SectionsAdapter(context, sections));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent,
									View view, int position, long id) {
				// The section id becomes the string value of "params" in the JSON passed to the
				// page's script.
				webView.loadUrl("javascript:Ponto.request('{\"target\": \"Sections\", \"method\": \"open\", \"params\":\"" +
						sections.get(position).id + "\"}');");
				dialog.cancel();
				// The dialog is cancelled first; this second call asks the page to close its own
				// modal.
				webView.loadUrl("javascript:Ponto.request('{\"target\": \"Modal\", \"method\": \"close\"}');");
			}
		});
		Button dialogCancelButton = (Button) dialog.findViewById(R.id.cancel);
		dialogCancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		// Lets the back key cancel the dialog. The caller must call show() on the result.
		dialog.setCancelable(true);

		return dialog;
	}
}
