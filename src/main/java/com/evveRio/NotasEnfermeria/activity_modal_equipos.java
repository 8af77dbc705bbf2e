/*
 * Activity that only displays the activity_modal_equipos layout and adds no behaviour.
 */
package com.evveRio.NotasEnfermeria;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class activity_modal_equipos extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modal_equipos);

    }
}
