/*
 * Lets the user record a care plan entry and review saved ones. Choosing a category in phandling
 * reloads the handling spinner from a string-array resource. Choosing a handling item loads a
 * filtered list of professionals into the autocomplete field, and picking a professional fills the
 * document field. The save button validates the form and stores a NotaEnfermeriaPlans row through
 * NotasDBHelper, tagged with the authorization id kept in StorageHelper. The tracking button lists
 * the plans saved under that same id in a modal, and tapping one opens a second modal with its
 * details and decoded signature image.
 */
package com.evveRio.NotasEnfermeria;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getListAllProfesionalesCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPlans;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.AlertHelper;
import com.evveRio.NotasEnfermeria.helpers.ModalHelper;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

public class PlanActivity extends AppCompatActivity implements View.OnClickListener  {

    Button save_btn, tracking_btn;
    ConstraintLayout activity_container;

    /**
     * phandling is the top-level category and handling depends on it: its listener swaps the
     * handling adapter, and the handling listener reads phandling's current label to decide how
     * professionals are loaded.
     */
    Spinner phandling, handling;
    AutoCompleteTextView profesionales;
    EditText signatoryDoc;

    /**
     * Signature canvas; its bytes become the plan's firm, and it is cleared by the eraser button
     * and by CleanControls after a save.
     */
    Drawing drawingFirm;

    TextView eraser_btn;

    /**
     * Created in InitializeModals and used by openModal and onClick, so InitializeModals must run
     * before either button can be pressed.
     */
    NotasDBHelper notasDBHelper;

    ModalHelper modalHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);

        // InitializeComponents must come first because every listener below dereferences the view
        // fields it assigns.
        InitializeComponents();
        InitializeModals();

        save_btn.setOnClickListener(this);
        eraser_btn.setOnClickListener(view -> drawingFirm.Clear());

        // Loads professionals for id 1 before any selection, the same id the Valoraciones branch
        // gives to "Medicina General".
        GetLstProfesionales(1);
        phandling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String selectedValue = parent.getItemAtPosition(pos).toString();
                String planString = "plan";

                // Maps the category label to the name of a string-array resource; a label matching
                // none of the three keeps the default "plan".
                if (selectedValue.equals("Valoraciones")) {
                    planString = "plan";
                } else if(selectedValue.equals("Rehabilitaci\u00f3n")) {
                    planString = "terapias";
                } else if(selectedValue.equals("Clinica Heridas")) {
                    planString = "heridas";
                }

                Log.d("IDDDDDD", selectedValue+"---"+planString);
                // getIdentifier looks the array up by name at runtime and returns 0 if no such
                // resource exists, so every name chosen above must exist as an array resource.
                int resId = getResources().getIdentifier(planString, "array", getPackageName());
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getApplicationContext(), resId,
                        R.layout.item_spinner_text);
                adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                handling.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(),"NO SELECCIONADO",Toast.LENGTH_SHORT).show();
            }
        });

        handling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String selectedValue = parent.getItemAtPosition(pos).toString();

                // The branch follows phandling's selected label, not this event, so both spinners
                // must already have adapters when this runs.
                if(phandling.getSelectedItem().toString().equals("Valoraciones")) {
                    Integer selectedValueInt = 1;

                    // Label-to-id lookup; for example "Psicologia" gives 3, and
                    // GetLstProfesionales(3) keeps only professionals whose index equals 3. A
                    // label not listed keeps the default 1.
                    if (selectedValue.equals("Medicina General")) {
                        selectedValueInt = 1;
                    } else if(selectedValue.equals("Medicina Interna")) {
                        selectedValueInt = 2;
                    } else if(selectedValue.equals("Psicologia")) {
                        selectedValueInt = 3;
                    } else if(selectedValue.equals("Trabajo Social")) {
                        selectedValueInt = 4;
                    } else if(selectedValue.equals("Nutrici\u00f3n")) {
                        selectedValueInt = 5;
                    } else if(selectedValue.equals("Jefe Enfermer\u00eda")) {
                        selectedValueInt = 6;
                    } else if(selectedValue.equals("Gestor Seguimiento")) {
                        selectedValueInt = 7;
                    } else if(selectedValue.equals("Geriatria")) {
                        selectedValueInt = 8;
                    } else if(selectedValue.equals("Quimico Farmaceutico")) {
                        selectedValueInt = 9;
                    } else if(selectedValue.equals("SST")) {
                        selectedValueInt = 10;
                    }

                    GetLstProfesionales(selectedValueInt);
                } else if(phandling.getSelectedItem().toString().equals("Rehabilitaci\u00f3n")) {
                    Integer selectedValueInt = 1;

                    if (selectedValue.equals("T. Lenguaje")) {
                        selectedValueInt = 1;
                    } else if(selectedValue.equals("T. F\u00edsica")) {
                        selectedValueInt = 2;
                    } else if(selectedValue.equals("T. Ocupacional")) {
                        selectedValueInt = 3;
                    } else if(selectedValue.equals("T. Respiratoria")) {
                        selectedValueInt = 4;
                    } else if(selectedValue.equals("T. Drenaje Linfatico")) {
                        selectedValueInt = 5;
                    }

                    // Rehabilitation uses its own service call, whose list is shown without
                    // filtering.
                    GetLstProfesionalesRehabilitacion();
                } else {
                    // Every other category, such as "Clinica Heridas", takes the general list
                    // narrowed to indexes 11 and 12.
                    GetLstProfecionalesClinica();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                Toast.makeText(getApplicationContext(),"NO SELECCIONADO",Toast.LENGTH_SHORT).show();
            }
        });

        // position refers to whichever adapter the last loader installed in arrayAdapter, so this
        // lookup relies on that field being the one currently attached to the view.
        profesionales.setOnItemClickListener((parent, view, position, id) -> {
            ProfesionaResponse profesional = arrayAdapter.getItem(position);
            signatoryDoc.setText(profesional.numeroIdentificacion);
        });


        tracking_btn.setOnClickListener(view -> openModal());
    }

    /**
     * Same flow as GetLstProfesionales, but keeps two index values instead of one.
     */
    private void GetLstProfecionalesClinica() {
        SrvProcessData srvPD = new SrvProcessData();
        srvPD.getListAllProfesionales(this, new getListAllProfesionalesCallback() {
            @Override
            public void onGet(List<ProfesionaResponse> list) {
                // index is compared with Integer.equals, so a professional whose index is null
                // would throw a NullPointerException here.
                List<ProfesionaResponse> profs = list.stream()
                        .filter(profesionaResponse -> profesionaResponse.index.equals(11) || profesionaResponse.index.equals(12))
                        .collect(Collectors.toList());

                // The adapter swap goes through runOnUiThread because views may only be changed on
                // the UI thread; if the callback already runs there, the block runs at once.
                runOnUiThread(() -> {
                    arrayAdapter = new ArrayAdapter<>(PlanActivity.this, R.layout.item_spinner_text, profs);
                    arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    profesionales.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Fetches every professional, then keeps those whose index equals idConsulta by value, since
     * equals compares boxed Integers and not references.
     */
    public void GetLstProfesionales(Integer idConsulta) {
            SrvProcessData srvPD = new SrvProcessData();
            srvPD.getListAllProfesionales(this, new getListAllProfesionalesCallback() {
                @Override
                public void onGet(List<ProfesionaResponse> list) {
                    List<ProfesionaResponse> profs = list.stream()
                            .filter(profesionaResponse -> profesionaResponse.index.equals(idConsulta))
                            .collect(Collectors.toList());

                    // Replacing arrayAdapter here also changes what the professional click
                    // listener reads, keeping the two in step.
                    runOnUiThread(() -> {
                        arrayAdapter = new ArrayAdapter<>(PlanActivity.this, R.layout.item_spinner_text, profs);
                        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                        profesionales.setAdapter(arrayAdapter);
                        arrayAdapter.notifyDataSetChanged();
                    });
                }
            });
    }

    /**
     * Shows the rehabilitation list as returned, without an index filter.
     */
    public void GetLstProfesionalesRehabilitacion() {
        SrvProcessData srvPD = new SrvProcessData();
        srvPD.getListAllProfesionalesRehabilitacion(this, new getListAllProfesionalesCallback() {
            @Override
            public void onGet(List<ProfesionaResponse> list) {
                runOnUiThread(() -> {
                    arrayAdapter = new ArrayAdapter<>(PlanActivity.this, R.layout.item_spinner_text, list);
                    arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
                    profesionales.setAdapter(arrayAdapter);
                    arrayAdapter.notifyDataSetChanged();
                });
            }
        });
    }

    /**
     * Must run after setContentView so that findViewById finds the inflated views; it also gives
     * both spinners their starting arrays, manejo and plan.
     */
    public void InitializeComponents() {
        save_btn = findViewById(R.id.save_btn);
        tracking_btn = findViewById(R.id.tracking_btn);
        activity_container = findViewById(R.id.activity_container);
        this.phandling = findViewById(R.id.phandling);
        this.handling = findViewById(R.id.handling);
        this.profesionales = findViewById(R.id.profesionales);
        this.signatoryDoc = findViewById(R.id.signatoryDoc);

        this.drawingFirm = findViewById(R.id.drawingFirm);
        this.eraser_btn = findViewById(R.id.eraser_btn);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.manejo,
                R.layout.item_spinner_text);
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        this.phandling.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.plan,
                R.layout.item_spinner_text);
        adapter2.setDropDownViewResource(R.layout.item_spinner_dropdown);
        this.handling.setAdapter(adapter2);

    }

    /**
     * Shared between the three loaders, which replace it, and the autocomplete click listener,
     * which reads from it.
     */
    ArrayAdapter<ProfesionaResponse> arrayAdapter;
    public void InitializeModals() {
        modalHelper = new ModalHelper(this);
        notasDBHelper = new NotasDBHelper(this, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
    }

    /**
     * Runs only after a successful insert; it clears the professional, document and signature,
     * while both spinners keep their selections for the next entry.
     */
    public void CleanControls() {
        profesionales.setText("");
        this.signatoryDoc.setText("");
        this.drawingFirm.Clear();
    }

    /**
     * Returns true only when both spinner labels, the document, the professional text and the
     * drawing are all non-empty.
     */
    public boolean ValidateControls() {
        String pManejoText = this.phandling.getSelectedItem().toString();
        String manejoText = this.handling.getSelectedItem().toString();
        String docFirmanteText = this.signatoryDoc.getText().toString();
        String profesional = profesionales.getText().toString();
        this.drawingFirm.getDrawingAsByteArray();

        return !pManejoText.isEmpty() && !manejoText.isEmpty() && !docFirmanteText.isEmpty() && !drawingFirm.isEmpty() && !profesional.isEmpty();
    }

    public void openModal() {
        View plan_popup = LayoutInflater.from(this).inflate(R.layout.plan_popup, null);

        TextView close_btn = plan_popup.findViewById(R.id.close_btn);
        ListView list_plans = plan_popup.findViewById(R.id.list_plans);

        // Loads only the plans stored for the current authorization id, which is null when none is
        // saved or it is not numeric.
        List<NotaEnfermeriaPlans> listaPlanes = this.notasDBHelper.getPlans(getIdAutorizacionServiciosEjecucion());
        // simple_list_item_1 shows each plan through its toString().
        ArrayAdapter<NotaEnfermeriaPlans> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listaPlanes);


        list_plans.setAdapter(adapter);

        list_plans.setOnItemClickListener((parent, view, position, id) -> {
            NotaEnfermeriaPlans selectedPlan = (NotaEnfermeriaPlans) parent.getItemAtPosition(position);
            // A separate ModalHelper per tap lets the detail popup close without closing the list
            // modal underneath.
            ModalHelper detail = new ModalHelper(this);
            View plan_details_popup = LayoutInflater.from(this).inflate(R.layout.plan_details_popup, null);

            TextView close_btn_detail = plan_details_popup.findViewById(R.id.close_btn);
            TextView phandling_detail = plan_details_popup.findViewById(R.id.phandling);
            TextView handling_detail = plan_details_popup.findViewById(R.id.handling);
            TextView signatory_detail = plan_details_popup.findViewById(R.id.signatory);
            TextView signatoryDoc_detail = plan_details_popup.findViewById(R.id.signatoryDoc);
            ImageView firm_detail = plan_details_popup.findViewById(R.id.firm);

            phandling_detail.setText(selectedPlan.getPhandling());
            handling_detail.setText(selectedPlan.getHandling());
            signatory_detail.setText(selectedPlan.getSignatory());
            signatoryDoc_detail.setText(selectedPlan.getSignatoryDoc());
            byte [] retrievedImage=selectedPlan.getFirm();
            // decodeByteArray returns null when the bytes are not a decodable image, and the
            // ImageView then shows no picture; a null firm array would throw on .length.
            Bitmap bitmap = BitmapFactory.decodeByteArray(retrievedImage , 0, retrievedImage .length);
            firm_detail.setImageBitmap(bitmap);

            close_btn_detail.setOnClickListener(v -> {
                detail.hidde();
            });
            detail.show(plan_details_popup);
        });

        close_btn.setOnClickListener(view -> modalHelper.hidde());
        modalHelper.show(plan_popup);
    }

    @Override
    public void onClick(View v) {
        // Invalid input returns quietly, without any message to the user.
        if(!ValidateControls()) {
            return;
        }

        // Values are read again after validation so that the stored row matches exactly what was
        // checked.
        String pManejoText = this.phandling.getSelectedItem().toString();
        String manejoText = this.handling.getSelectedItem().toString();
        String firmanteText = this.profesionales.getText().toString();
        String docFirmanteText = this.signatoryDoc.getText().toString();
        byte[] firm = this.drawingFirm.getDrawingAsByteArray();

        NotaEnfermeriaPlans planObj = new NotaEnfermeriaPlans(pManejoText, manejoText, firmanteText, docFirmanteText, firm);
        // May set null when no usable authorization id is stored, and the plan is still inserted.
        planObj.setIdAutorizacionServiciosEjecucion(getIdAutorizacionServiciosEjecucion());
        planObj.setFechaHora(Calendar.getInstance());
        // insertPlan's boolean chooses between the white success message, which also clears the
        // form, and the red failure message.
        if(this.notasDBHelper.insertPlan(planObj)) {
            AlertHelper.message(this.activity_container, "Plan agregado", Color.WHITE);
            CleanControls();
        } else {
            AlertHelper.message(this.activity_container, "Plan NO agregado", Color.RED);
        }
    }

    /**
     * Returns the activity itself, so helper code can be handed this screen as its Context.
     */
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Reads "authorizationId" from storage; null, empty or non-numeric text gives null, so "42"
     * yields 42L and "abc" yields null.
     */
    private Long getIdAutorizacionServiciosEjecucion() {
        StorageHelper sp = new StorageHelper(getCurrentContext());
        String idAutorizacionServiciosEjecucionStr = sp.get("authorizationId");
        if(idAutorizacionServiciosEjecucionStr == null || idAutorizacionServiciosEjecucionStr.equals("")) {
            return null;
        }

        try {
            Long idAutorizacionServiciosEjecucion = Long.parseLong(idAutorizacionServiciosEjecucionStr);
            return idAutorizacionServiciosEjecucion;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
