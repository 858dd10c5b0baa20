package com.welrato;

import com.actionbarsherlock.app.SherlockActivity;

public class WriteReview extends SherlockActivity {
}
