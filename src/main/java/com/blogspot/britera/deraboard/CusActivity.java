/*
 * Shows the help layout and gives its two buttons click handlers, each starting a new activity:
 * one for the developer page, one for the policy page. Neither handler finishes this activity, so
 * it stays on the back stack beneath the page it opened.
 */
package com.blogspot.britera.deraboard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Help screen. Its buttons start the developer's page and the software policy page.
 */
public class CusActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no buttons and
        // setting the listeners fails.
        setContentView(R.layout.activity_cus);
        Button developer= (Button) findViewById(R.id.developer);
        developer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer instance is named as CusActivity.this because plain this inside the
                // anonymous listener is the listener, not a Context.
                Intent page = new Intent(CusActivity.this, DeveloperActivity.class);
                startActivity(page);
            }
        });
        Button ppolicy= (Button) findViewById(R.id.ppolicy);
        ppolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent page = new Intent(CusActivity.this, PpolicyActivity.class);
                startActivity(page);
            }
        });
    }
}
