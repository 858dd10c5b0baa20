package com.welrato;

import com.actionbarsherlock.app.SherlockActivity;

public class MapActivity extends SherlockActivity {
}
