/*
 * Liquids menu screen whose two buttons open RLiquidosActivity and ELiquidosActivity. onCreate
 * finds the views and builds the modal and database helpers before the button listeners are
 * attached. onClick reacts only to date_btn: it opens a 24-hour time picker at the current time
 * and writes today's date plus the picked time into date_text.
 */
package com.evveRio.NotasEnfermeria;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.helpers.DateHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;

import java.util.Calendar;

public class LiquidosActivity extends AppCompatActivity implements View.OnClickListener {

    int hour;
    int minutes;
    ModalHelper modalHelper;
    NotasDBHelper notasDBHelper;
    //date-time
    Button date_btn;
    Button received_btn;
    Button deleted_btn;
    TextView date_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_liquidos);
        InitializeComponents();
        InitializeHelpers();

        received_btn.setOnClickListener(
                v -> startActivity(new Intent(this, RLiquidosActivity.class))
        );

        deleted_btn.setOnClickListener(
                v -> startActivity(new Intent(this, ELiquidosActivity.class))
        );
    }

    @Override
    public void onClick(View v) {

        if(v == date_btn){
            Calendar c = Calendar.getInstance();
            // hour and minutes hold the time when the picker opens; the time the user picks
            // reaches only date_text.
            hour = c.get(Calendar.HOUR_OF_DAY);
            minutes = c.get(Calendar.MINUTE);

            TimePickerDialog dialog = new TimePickerDialog(this, (timePicker, selectedHour, selectedMinute) -> {
                String fecha = DateHelper.getActualDate().split(" ")[0];
                // Hour and minute are not zero-padded, so 8 and 3 show as "8:3".
                date_text.setText(fecha +" : "+ selectedHour + ":" + selectedMinute);
            }, hour, minutes, true);

            dialog.show();
        }
    }

    /**
     * Instanciamos los controles
     * */
    private void InitializeComponents (){
        date_btn = findViewById(R.id.date_btn);
        received_btn = findViewById(R.id.received_btn);
        deleted_btn = findViewById(R.id.deleted_btn);

        date_text = findViewById(R.id.date_text);

        String fecha = DateHelper.getActualDate().split(" ")[0];
    }

    /**
     * Instanciamos helper
     * */
    public void InitializeHelpers(){
        // Built here so that they exist before any click handler runs.
        modalHelper = new ModalHelper(this);
        notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
    }
}
