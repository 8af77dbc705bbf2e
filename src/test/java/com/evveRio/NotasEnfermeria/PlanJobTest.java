/*
 * Exercises the care-plan screen with native graphics, so a drawn signature turns into real pixels
 * that can be stored and read back. openPlan sets up the shift and waits until both professionals
 * catalogues are cached in jsonLocalData.sqlite, because the professionals drop-down is filled
 * from them. The first test picks a professional, signs with touch events, saves, then reopens the
 * plan through the tracking dialog and compares its signature pixels. The second test moves the
 * category and specialty spinners to watch the drop-down follow them. It then shows that saving
 * without a signature stores nothing.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.util.ArrayList;
import java.util.List;

/** Real graphics, so the stored signature can be decoded and read back pixel by pixel. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PlanJobTest extends JobTestBase {

    @Test
    public void savesThePlanWithTheDrawnSignatureAndShowsItAgain() {
        PlanActivity plan = openPlan();
        AutoCompleteTextView profesionales = plan.findViewById(R.id.profesionales);
        // The drop-down fills asynchronously. The test polls until the default category and
        // specialty give exactly one name.
        waitFor(() -> professionals(profesionales).equals(List.of("Carlos Eduardo Mejia Torres")));

        pickProfessional(profesionales, 0);
        // Picking a professional fills the signatory document field from the same catalogue entry.
        assertEquals("79111222", text(plan.findViewById(R.id.signatoryDoc)));
        Drawing drawing = plan.findViewById(R.id.drawingFirm);
        sign(drawing);
        plan.findViewById(R.id.save_btn).performClick();
        // Idling the main looper runs what the save posted: the snackbar and the form reset.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(snackbars(plan.getWindow().getDecorView()).contains("Plan agregado"));
        assertEquals("", text(profesionales));
        // A successful save clears the name field and the signature pad.
        assertTrue(drawing.isEmpty());
        // hex(substr(firm, 1, 8)) returns the first eight bytes of the stored signature blob.
        // 89504E470D0A1A0A is the PNG file header, so the drawing is saved as PNG. transmitido 0
        // marks the plan as not yet uploaded.
        assertEquals(List.of("Valoraciones|Medicina General|Carlos Eduardo Mejia Torres|79111222|7001|0|89504E470D0A1A0A"),
                rows("SELECT phandling, handling, signatory, signatoryDoc, id_autorizaciones_servicios_ejecucion, transmitido, "
                        + "hex(substr(firm, 1, 8)) FROM nota_enfermeria_plans"));

        plan.findViewById(R.id.tracking_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_plans);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Valoraciones", list.getAdapter().getItem(0).toString());
        // Clicking the first row opens a detail dialog for that plan.
        list.performItemClick(null, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Medicina General", text(detail.findViewById(R.id.handling)));
        assertEquals("Carlos Eduardo Mejia Torres", text(detail.findViewById(R.id.signatory)));
        assertEquals("79111222", text(detail.findViewById(R.id.signatoryDoc)));
        Bitmap firm = ((BitmapDrawable) ((ImageView) detail.findViewById(R.id.firm)).getDrawable()).getBitmap();
        // The decoded bitmap keeps the pad's width and height. Pixel (60,50) lies on the stroke
        // drawn by sign, so it is black; (5,5) lies outside the stroke and stays white background.
        assertEquals(drawing.getWidth(), firm.getWidth());
        assertEquals(drawing.getHeight(), firm.getHeight());
        assertEquals(Color.BLACK, firm.getPixel(60, 50));
        assertEquals(Color.WHITE, firm.getPixel(5, 5));
    }

    @Test
    public void professionalsFollowTheCategoryAndNoSignatureSavesNothing() {
        PlanActivity plan = openPlan();
        AutoCompleteTextView profesionales = plan.findViewById(R.id.profesionales);
        Spinner phandling = plan.findViewById(R.id.phandling);
        Spinner handling = plan.findViewById(R.id.handling);
        waitFor(() -> professionals(profesionales).equals(List.of("Carlos Eduardo Mejia Torres")));

        // Valoraciones: the specialty's index (Jefe Enfermería = 6)
        handling.setSelection(5);
        // With Valoraciones still selected, changing the specialty narrows the list to that
        // specialty's professionals.
        waitFor(() -> professionals(profesionales).equals(List.of("Diana Patricia Suarez Leon")));
        // Rehabilitación: the whole rehabilitation list, whatever therapy
        phandling.setSelection(1);
        waitFor(() -> professionals(profesionales).equals(
                List.of("Paula Andrea Rincon Gil", "Santiago Jose Herrera Pardo", "Liliana Marcela Ortiz Cano")));
        // Clinica Heridas: index 11 or 12
        phandling.setSelection(2);
        waitFor(() -> professionals(profesionales).equals(List.of("Andrea Carolina Vargas Mora")));

        // A professional is picked but the pad stays empty, so this save has no signature.
        pickProfessional(profesionales, 0);
        plan.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Without a signature no row is written and no snackbar appears. The document and name
        // stay filled, so the user can still sign and save.
        assertTrue(rows("SELECT _id FROM nota_enfermeria_plans").isEmpty());
        assertTrue(snackbars(plan.getWindow().getDecorView()).isEmpty());
        assertEquals("1020456789", text(plan.findViewById(R.id.signatoryDoc)));
        assertFalse(text(profesionales).isEmpty());
    }

    /** Sets up the shift, waits for both professionals lists from the stand-in and opens the plan card. */
    private PlanActivity openPlan() {
        MainActivity main = openMainWithShift();
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        // The catalogues download in the background after shift setup. If the plan screen opened
        // before both rows exist, its drop-down would have no data to filter.
        waitFor(() -> json.getDataLocalJsonObjectByRef1("PROFESIONALESALL") != null);
        waitFor(() -> json.getDataLocalJsonObjectByRef1("PROFESIONALESALLREHABILITACION") != null);
        return open(main, R.id.planmanejo, PlanActivity.class);
    }

    private static List<String> professionals(AutoCompleteTextView profesionales) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = profesionales.getAdapter();
        // A null adapter means nothing has loaded yet and yields an empty list, so waitFor keeps
        // polling instead of throwing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    /** Opens the drop-down and taps the given row. */
    private static void pickProfessional(AutoCompleteTextView profesionales, int position) {
        // showDropDown creates the popup list. Clicking a row built by the adapter's own getView
        // follows the same item-click path as a real tap, which fills the name and document
        // fields.
        profesionales.showDropDown();
        ListView dropDown = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        dropDown.performItemClick(dropDown.getAdapter().getView(position, null, dropDown), position, position);
    }

    /** Draws a stroke on the signature pad with touch events. */
    private static void sign(Drawing drawing) {
        // All three events share one downTime and form a single gesture from (20,20) through
        // (60,50) to (90,70). The read-back check at (60,50) relies on this stroke.
        long now = SystemClock.uptimeMillis();
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20f, 20f, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60f, 50f, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 90f, 70f, 0));
    }
}
