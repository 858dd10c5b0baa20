package com.welrato;

import com.actionbarsherlock.app.SherlockActivity;

public class Picture_Selection extends SherlockActivity {
}
