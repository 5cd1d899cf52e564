/*
 * Shows the available languages as a checkbox list, pre-checked from the stored comma-separated
 * codes, and writes a changed selection back when the save button is pressed. onCreate loads the
 * codes through LanguageUtils and marks the matching Language items, then wires up the cancel
 * button, the save button and row clicks. A row click flips both the item's selected flag and the
 * row's checkbox, so the model and the view stay in step. Saving also sets the wikis-reload flag
 * and notifies the hosting Activity, which must implement LanguageDialogListener.
 */
package com.cydanix.app.GameGuides.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.adapter.LanguageAdapter;
import com.cydanix.app.GameGuides.model.Language;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageDialog extends Dialog {

    public static final String BUNDLE_KEY ="language_dialog_bundle";
    public static final String VISIBILITY_STATE_KEY = "language_dialog_visible";
    public static final String LANGUAGES_KEY = "languages";

    private LanguageDialogListener listener;

    List<Language> languages;
    /**
     * Holds the codes as loaded from storage; the save button compares the new selection against
     * this string to decide whether anything changed.
     */
    String languagesCodes;

    private Activity activity;

    public LanguageDialog(Context context) {
        super(context, R.style.AppBaseTheme_Dialog);

        // The dialog must be built with an Activity context, because any other Context fails this
        // cast.
        this.activity = (Activity) context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dlg_language);
        languages = Arrays.asList(Language.values());
        loadLanguages();

        // A host Activity that lacks the interface fails here, with a message that names the
        // context.
        try{
            listener = (LanguageDialogListener) activity;
        }catch (ClassCastException e){
            throw new ClassCastException(getContext().toString() + " must implement LanguageDialogListener");
        }

        ((Button) findViewById(R.id.cancel_action)).setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        final Button saveButton = (Button) findViewById(R.id.done_action);
        saveButton.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectedLanguages = getSelectedCodes();
                // Saves and reports only when the new codes differ, ignoring case; the dialog
                // closes either way.
                if(!languagesCodes.equalsIgnoreCase(selectedLanguages)) {
                    saveLanguages(selectedLanguages);
                    TrackerUtil.languageChanged(selectedLanguages);
                }
                cancel();
            }
        });

        ListView list = ((ListView) findViewById(R.id.language_list));

        list.setAdapter(new LanguageAdapter(getContext(), languages));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final Language item = languages.get(position);
                    item.toggleSelected();

                    CheckBox checkbox = (CheckBox) view.findViewById(R.id.checkbox);
                    checkbox.toggle();

                    updateViewEnabled(saveButton);
                }
            }
        );
    }

    /**
     * Keeps the save button disabled while no language is checked, so an empty selection can't be
     * saved from the dialog.
     */
    private void updateViewEnabled(View saveButton) {
        if(hasSelection()) {
            saveButton.setEnabled(true);
        } else {
            saveButton.setEnabled(false);
        }
    }

    public Bundle onSaveInstanceState() {
        Bundle savedInstanceState = super.onSaveInstanceState();

        // Stores the selection in the same comma-separated form used for storage, so restoring can
        // reapply it through selectLanguages.
        savedInstanceState.putString(LANGUAGES_KEY, getSelectedCodes());

        return savedInstanceState;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        selectLanguages(savedInstanceState.getString(LANGUAGES_KEY));
        updateViewEnabled(findViewById(R.id.done_action));
    }

    private void loadLanguages(){
        languagesCodes = LanguageUtils.getInstance(getContext()).getLanguagesCodes();
        selectLanguages(languagesCodes);
    }

    /**
     * Clears every item, then selects each one whose code contains any listed code as a substring.
     * For "en,de", an item with code "en" is selected; a null or empty string leaves all items
     * cleared.
     */
    private void selectLanguages(String languagesCodes){
        List<String> codes = new ArrayList<String>();

        if(!Utils.isEmptyString(languagesCodes)){
            codes = Arrays.asList(languagesCodes.split(","));
        }

        if(languages != null && !languages.isEmpty() && codes != null){
            for(Language item: languages){
                item.setSelected(false);
                for(String code: codes){
                    if(item.getCode().contains(code)){
                        item.setSelected(true);
                        break;
                    }
                }
            }
        }
    }

    private boolean hasSelection() {
        for(Language item: languages) {
            if(item.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins the codes of the selected items in list order and drops the trailing comma. Selecting
     * "en" and "de" gives "en,de", and selecting nothing gives "".
     */
    final String getSelectedCodes() {
        StringBuilder languagesCodes = new StringBuilder("");
        for(Language item: languages) {
            if(item.isSelected()) {
                languagesCodes.append(item.getCode()).append(",");
            }
        }
        if(languagesCodes.length()>0) {
            languagesCodes.deleteCharAt(languagesCodes.length() - 1);
        }

        return languagesCodes.toString();
    }

    /**
     * Stores the codes, flags the wiki list for reloading, then passes the listener the selection
     * rebuilt from the items.
     */
    final void saveLanguages(String languagesCodes) {
        LanguageUtils languageUtils = LanguageUtils.getInstance(getContext());
        languageUtils.setLanguagesCodes(languagesCodes);
        languageUtils.setWikisReload(true);

        listener.onDialogSetLanguages(getSelectedCodes());
    }

    public interface LanguageDialogListener {
        void onDialogSetLanguages(String languagesCodes);
    }
}
