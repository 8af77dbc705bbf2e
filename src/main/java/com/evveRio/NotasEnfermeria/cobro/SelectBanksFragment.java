package com.evveRio.NotasEnfermeria.cobro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evveRio.NotasEnfermeria.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Bottom sheet with the list of banks (string-array bancos). Tapping a bank reports it with
 * onSelect and then asks the listener to close the sheet; the listener does the dismiss.
 */
public class SelectBanksFragment extends BottomSheetDialogFragment {

    /**
     * A plain field, not kept in the arguments bundle, so a sheet recreated by the system starts
     * with it null.
     */
    private BankSheetListener listener;

    /**
     * No arguments are set; the listener comes only from setListener.
     */
    public static SelectBanksFragment newInstance() {
        return new SelectBanksFragment();
    }

    /**
     * Must be called before the sheet is shown; the rows take the listener when they are bound.
     */
    public void setListener(BankSheetListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here, because the dialog adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_select_banks, container, false);

        // Arrays.asList is fixed-size, so nothing can add a bank to this list or remove one.
        List<String> bancos = Arrays.asList(getResources().getStringArray(R.array.bancos));
        AdapterBanks adapterBanks = new AdapterBanks(bancos);
        adapterBanks.setListener(new BankSheetListener() {
            @Override
            public void onSelect(String data) {
                // A chosen bank ends the selection, so the sheet is closed right after it.
                listener.onSelect(data);
                listener.close();
            }

            @Override
            public void close() {
                // A close from a row is passed on unchanged; the outer listener does the dismiss.
                listener.close();
            }
        });

        RecyclerView listBanks = view.findViewById(R.id.listBanks);
        listBanks.setLayoutManager(new LinearLayoutManager(getContext()));
        listBanks.setAdapter(adapterBanks);

        return view;
    }

    public interface BankSheetListener {
        void onSelect(String data);

        void close();
    }
}
