/*
 * Wraps the pop_record_pressure view tree: a form with systolic, diastolic and pulse rate inputs,
 * a save button, and date, title and unit texts. inflate builds the tree and passes its root to
 * bind. bind looks up eight views by id in a fixed order and either returns one binding or throws
 * naming the first it could not find. The binding attaches no listeners and reads no input, so
 * reading the inputs and reacting to btnSave fall to code holding the binding.
 */
package com.selviro.jwhfat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selviro.jwhfat.R;

/**
 * @noinspection ALL
 */
public final class PopRecordPressureBinding implements ViewBinding {
    /**
     * Root of the bound tree; bind casts the incoming view to LinearLayout only after all eight
     * lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etDiastolic;

    @NonNull
    public final EditText etPulseRate;

    @NonNull
    public final EditText etSystolic;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnitDis;

    /**
     * Private, so every instance comes from bind with all eight views already checked non-null.
     */
    private PopRecordPressureBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etDiastolic, @NonNull EditText etPulseRate,
            @NonNull EditText etSystolic, @NonNull TextView tvDate, @NonNull TextView tvTitle,
            @NonNull TextView tvUnit, @NonNull TextView tvUnitDis) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etDiastolic = etDiastolic;
        this.etPulseRate = etPulseRate;
        this.etSystolic = etSystolic;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvUnitDis = tvUnitDis;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopRecordPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopRecordPressureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is off so bind gets the layout root rather than parent. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.pop_record_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopRecordPressureBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves the first missing id. With et_systolic
        // absent, btnSave, etDiastolic and etPulseRate are found, the four text view lookups never
        // run and et_systolic is reported.
        missingId: {
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_diastolic;
            EditText etDiastolic = ViewBindings.findChildViewById(rootView, id);
            if (etDiastolic == null) {
                break missingId;
            }

            id = R.id.et_pulseRate;
            EditText etPulseRate = ViewBindings.findChildViewById(rootView, id);
            if (etPulseRate == null) {
                break missingId;
            }

            id = R.id.et_systolic;
            EditText etSystolic = ViewBindings.findChildViewById(rootView, id);
            if (etSystolic == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit_dis;
            TextView tvUnitDis = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitDis == null) {
                break missingId;
            }

            return new PopRecordPressureBinding((LinearLayout) rootView, btnSave, etDiastolic,
                    etPulseRate, etSystolic, tvDate, tvTitle, tvUnit, tvUnitDis);
        }
        // getResourceName turns the id into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
