package com.evveRio.NotasEnfermeria;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen with an attendance spinner, a document type spinner and a button that only shows a
 * confirmation toast.
 */
public class AsistenciaActivity extends AppCompatActivity {

    Button agregar ;
    Button erase_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asistencia);

        agregar = findViewById(R.id.agre);

        agregar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both calls run in the same click with nothing between them, so the button is
                // re-enabled at once and repeated taps are not blocked.
                agregar.setEnabled(false);

                // Mostrar mensaje de confirmación
                Toast.makeText(AsistenciaActivity.this, "Personal Agregado", Toast.LENGTH_SHORT).show();

                agregar.setEnabled(true);
            }
        });

        // Both spinners use the same item and dropdown layouts, so restyling either layout changes
        // both lists.
        Spinner customSpinner = findViewById(R.id.Asistencia);

        // Create an ArrayAdapter using the string array and a custom spinner layout
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.Asistenciia, R.layout.item_spinner_text);

        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);

        // Set the adapter to the spinner
        customSpinner.setAdapter(adapter);

        Spinner Documento = findViewById(R.id.documentos);

        // Create an ArrayAdapter using the string array and a custom spinner layout
        ArrayAdapter<CharSequence> adapterDocumento = ArrayAdapter.createFromResource(this, R.array.Tipo_Documento, R.layout.item_spinner_text);

        adapterDocumento.setDropDownViewResource(R.layout.item_spinner_dropdown);

        // Set the adapter to the spinner
        Documento.setAdapter(adapterDocumento);

    }
}
