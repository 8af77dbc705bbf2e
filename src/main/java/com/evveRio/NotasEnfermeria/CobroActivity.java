/*
 * Computes a payment total from a day count picked in a spinner and from per-day and per-night
 * unit amounts, and shows it written out in words. Each change to either amount field, the spinner
 * or the day, night and complete check boxes calls setTotalPay, which reads every input again, so
 * the shown total follows the latest state. The check box listeners also keep the choices
 * exclusive, and clear and disable the amount field that a choice does not use. A bank picked in a
 * bottom sheet is written into a text view.
 */
package com.evveRio.NotasEnfermeria;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.evveRio.NotasEnfermeria.cobro.SelectBanksFragment;
import com.evveRio.NotasEnfermeria.databinding.ActivityCobroBinding;
import com.evveRio.NotasEnfermeria.utils.NumeroEnPalabras;

public class CobroActivity extends AppCompatActivity {
    ActivityCobroBinding binding;
    ArrayAdapter adapterDays;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCobroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setAdapter();
        setListeners();

        // Set after setListeners so that the day listener reacts to this change, clearing and
        // disabling the night amount field.
        binding.checkDay.setChecked(true);

    }

    private void setAdapter() {
        // Each entry of the days array must be integer text, because setTotalPay parses the
        // selected item as the day count.
        adapterDays = new ArrayAdapter<>(this, R.layout.item_spinner_text, getResources().getStringArray(R.array.dias));
        binding.Asistencia.setAdapter(adapterDays);
        binding.Asistencia.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setTotalPay();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setTotalPay() {
        // The spinner is read on every call, so changing the day count alone recomputes the total
        // through onItemSelected.
        int daysQuant = Integer.valueOf(binding.Asistencia.getSelectedItem().toString());
        String unitValueDay = binding.idUnitValueDia.getText().toString();
        String unitValueNight = binding.idUnitValueNoche.getText().toString();
        // An empty field counts as zero, so clearing an amount removes it from the total instead
        // of failing.
        int unitDayValueInt = unitValueDay.isEmpty() ? 0 : Integer.parseInt(unitValueDay);
        int unitNightValueInt = unitValueNight.isEmpty() ? 0 : Integer.parseInt(unitValueNight);

        // Complete adds both unit amounts, while day or night adds only its own. Example: day
        // 50000, night 30000, complete checked and 3 days gives (50000 + 30000) * 3 = 240000,
        // which is then passed to the converter.
        int totalPerDay = 0;
        if (binding.checkDay.isChecked() || binding.checkComplete.isChecked())
            totalPerDay += unitDayValueInt;
        if (binding.checkNight.isChecked() || binding.checkComplete.isChecked())
            totalPerDay += unitNightValueInt;


        // A zero per-day sum shows "Cero" without multiplying or calling the converter, whatever
        // the day count is.
        if (totalPerDay == 0) {
            binding.textTotal.setText("Cero");
        } else {
            totalPerDay = totalPerDay * daysQuant;

            binding.textTotal.setText(NumeroEnPalabras.convertirANombre(totalPerDay));
        }

    }

    private void setListeners() {
        binding.idUnitValueDia.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotalPay();
            }
        });
        binding.idUnitValueNoche.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTotalPay();
            }
        });
        binding.checkDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The total is computed before the other boxes are unchecked. Unchecking them
                // fires their own listeners, and clearing the night field fires its watcher, and
                // each of these recomputes, so the final text matches the final state.
                setTotalPay();
                if (isChecked) {
                    binding.checkNight.setChecked(false);
                    binding.checkComplete.setChecked(false);
                    binding.checkParty.setChecked(false);


                    // Clearing the night amount makes it count as zero if complete is checked
                    // again later. The field stays disabled until day is unchecked.
                    binding.idUnitValueNoche.setText("");
                    binding.idUnitValueNoche.setEnabled(false);
                } else {
                    binding.idUnitValueNoche.setEnabled(true);
                }
            }
        });
        binding.checkNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotalPay();
                if (isChecked) {
                    binding.checkDay.setChecked(false);
                    binding.checkComplete.setChecked(false);
                    binding.checkParty.setChecked(false);

                    binding.idUnitValueDia.setText("");
                    binding.idUnitValueDia.setEnabled(false);
                } else {
                    binding.idUnitValueDia.setEnabled(true);
                }
            }
        });

        binding.checkComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setTotalPay();
                // Complete unchecks day and night but leaves party as it is, and re-enables both
                // amount fields. Unchecking complete changes neither field.
                if (isChecked) {
                    binding.checkDay.setChecked(false);
                    binding.checkNight.setChecked(false);


                    binding.idUnitValueDia.setEnabled(true);
                    binding.idUnitValueNoche.setEnabled(true);
                }
            }
        });

        binding.btnSelectBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectBanks();
            }
        });
    }

    private void openSelectBanks() {
        // The listener is attached before show, so a selection writes the bank text into textBank
        // and close dismisses this same sheet instance.
        SelectBanksFragment bottomSheetDialogFragment = SelectBanksFragment.newInstance();
        bottomSheetDialogFragment.setListener(new SelectBanksFragment.BankSheetListener() {
            @Override
            public void onSelect(String data) {
                binding.textBank.setText(data);
            }

            @Override
            public void close() {
                bottomSheetDialogFragment.dismiss();
            }
        });
        bottomSheetDialogFragment.show(this.getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
    }

}
