// Stand-in for the Ooyala video player screen: the Ooyala player (a video renderer) can't be had,
// so this screen shows which video it was asked to play, by its embed code, and plays nothing.
package com.cydanix.library.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.cydanix.library.R;

/**
 * Reads the embed code from the starting intent and shows it as text.
 */
public class OoyalaPlayerActivity extends Activity {

    /**
     * The intent extra under which callers pass the embed code.
     */
    private static final String EMBED_CODE_KEY = "embed_code";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ooyala_player);

        // Null when the intent has no such extra.
        String embedCode = getIntent().getStringExtra(EMBED_CODE_KEY);
        TextView player = (TextView) findViewById(R.id.player);
        // The embed code is placed into the formatted string resource for display.
        player.setText(getString(R.string.ooyala_player_embed_code, embedCode));
    }
}
