package com.cydanix.library.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {
    ImageView image;
    TextView title;
    ImageView arrow;
}
