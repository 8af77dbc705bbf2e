/*
 * Tests the upload sync in ServiceSync03. Pending rows (transmitido 0) in every synced table are
 * sent to their backend path, and a row is marked 1 only when the backend accepts it.
 * guardarUnaFilaPorTabla writes one row per table through NotasDBHelper, for authorization 7001,
 * which the backend accepts, or 9999, which it refuses. syncFromMain taps the main screen's sync
 * button and runs the started service until it stops itself. transmitidos reads the transmitido
 * column straight from notasApp.sqlite. TABLAS pairs each table with its authorization column and
 * path, so the test loops check every table the same way.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evveRio.NotasEnfermeria.api.request.SignRequest;
import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataModel.entities.AutorizacionServiciosEjecucionPorCerrar;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEventos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaGastos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEliminados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEntregados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPausaActiva;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPlans;
import com.evveRio.NotasEnfermeria.services.ServiceSync03;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadSyncJobTest extends JobTestBase {

    /** Authorization the stand-in's seed does not have, so it refuses its uploads. */
    private static final long AUTORIZACION_DESCONOCIDA = 9999L;

    /**
     * Each table the two sync passes read (SrvSyncDatosNube's, then SrvSyncDatosNube02's), its
     * authorization column and the path its rows go to.
     */
    private static final String[][] TABLAS = {
            {"nota_enfermeria_atencion_diaria", "id_autorizaciones_servicios_ejecucion", "notas/atencion-diaria"},
            {"nota_enfermeria_equipo_asociado", "id_autorizaciones_servicios_ejecucion", "notas/equipo-asociado"},
            {"signs", "id_autorizacion_servicios_ejecucion", "notas/signos-vitales"},
            {"autorizacion_servicios_ejecucion_por_cerrar", "id_autorizacion_servicios_ejecucion", "autorizaciones/cerrar"},
            {"medicaments", "id_autorizacion_servicios_ejecucion", "notas/control-medicamento"},
            {"nota_enfermeria_cuidado_enfermeria", "id_autorizaciones_servicios_ejecucion", "notas/cuidado-enfermeria"},
            {"nota_enfermeria_cuidador_entrega", "id_autorizaciones_servicios_ejecucion", "autorizaciones/entrega"},
            {"nota_enfermeria_cuidador_recibo", "id_autorizaciones_servicios_ejecucion", "autorizaciones/recibo"},
            {"nota_enfermeria_gastos", "id_autorizaciones_servicios_ejecucion", "notas/gastos"},
            {"nota_enfermeria_liquidos_entregados", "id_autorizaciones_servicios_ejecucion", "notas/liquidos-entregados"},
            {"nota_enfermeria_liquidos_eliminados", "id_autorizaciones_servicios_ejecucion", "notas/liquidos-eliminados"},
            {"nota_enfermeria_pausa_activa", "id_autorizaciones_servicios_ejecucion", "notas/pausa-activa"},
            {"nota_enfermeria_eventos", "id_autorizaciones_servicios_ejecucion", "notas/evento-adverso"},
            {"nota_enfermeria_plans", "id_autorizaciones_servicios_ejecucion", "notas/plan-manejo"},
            {"main_data", "id_autorizaciones_servicios_ejecucion", "notas/info-turno"},
    };

    @Test
    public void loginSyncButtonStartsTheUploadService() {
        // The login screen's sync button starts ServiceSync03 directly, shows a toast and stays
        // enabled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginSyncBnt).performClick();

        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceSync03.class.getName(), service.getComponent().getClassName());
        assertEquals("Sincronizando Informacion", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.loginSyncBnt).isEnabled());
    }

    @Test
    public void mainSyncSendsEveryPendingRowAndMarksTheAcceptedOnesSent() throws Exception {
        MainActivity main = openMainWithShift();
        // The 7001 rows are two minutes old and the 9999 rows one minute old, so in each table the
        // accepted row is the older one.
        guardarUnaFilaPorTabla(7001L, 2);
        guardarUnaFilaPorTabla(AUTORIZACION_DESCONOCIDA, 1);

        syncFromMain(main);

        // The wait ends only when no table still has a 7001 row at 0.
        waitFor(() -> {
            for (String[] tabla : TABLAS) {
                if (transmitidos(tabla, 7001L).contains(0)) {
                    return false;
                }
            }
            return true;
        });
        for (String[] tabla : TABLAS) {
            // Each table has exactly one 7001 row, now sent. The refused 9999 row stays [0].
            assertEquals(tabla[0], 1, transmitidos(tabla, 7001L).size());
            assertEquals(tabla[0], List.of(0), transmitidos(tabla, AUTORIZACION_DESCONOCIDA));
            // Closings go one per pass (the oldest), so the refused one waits for the next sync.
            int enviados = tabla[0].equals("autorizacion_servicios_ejecucion_por_cerrar") ? 1 : 2;
            assertEquals(tabla[2], enviados, backend.received(tabla[2]).size());
        }
    }

    @Test
    public void shiftInfoIsMarkedSentUnderItsLocalId() {
        MainActivity main = openMainWithShift();
        // main_data is the last TABLAS entry.
        String[] mainData = TABLAS[TABLAS.length - 1];
        syncFromMain(main);
        // After the first sync the single 7001 shift row is marked sent.
        waitFor(() -> transmitidos(mainData, 7001L).equals(List.of(1)));

        // Opening the patient reception rewrites the shift info as pending, as FCuidador does.
        db().actualizarMainData(actualizado -> { });
        waitFor(() -> transmitidos(mainData, 7001L).equals(List.of(0)));
        syncFromMain(main);

        // The stand-in answers this second upload with id 2, the local row is still _id 1.
        waitFor(() -> transmitidos(mainData, 7001L).equals(List.of(1)));
        // Two info-turno uploads were made: the first sync and the resync after the reset. The row
        // was still found and marked even though the backend's id differed from the local one.
        assertEquals(2, backend.received("notas/info-turno").size());
    }

    @Test
    public void aPendingRowWithoutTimestampHoldsBackNoOtherRow() throws Exception {
        MainActivity main = openMainWithShift();
        // One pending row with no fecha_hora ahead of the good ones, in the first group and in two later ones.
        var sqlite = db().getWritableDatabase();
        sqlite.execSQL("INSERT INTO nota_enfermeria_atencion_diaria (evolucion, transmitido, id_autorizaciones_servicios_ejecucion) VALUES ('Sin hora', 0, '7001')");
        sqlite.execSQL("INSERT INTO medicaments (name, cantidad, transmitido, id_autorizacion_servicios_ejecucion) VALUES ('Losartan 50 mg', '1', 0, 7001)");
        sqlite.execSQL("INSERT INTO nota_enfermeria_cuidado_enfermeria (ref_item, activiedad_realizada, transmitido, id_autorizaciones_servicios_ejecucion) VALUES ('H_BUCAL', 'Sin hora', 0, 7001)");
        // The good rows follow the null-timestamp rows, so they sit behind them in each affected
        // table.
        guardarUnaFilaPorTabla(7001L, 2);

        // syncFromMain returns only after the service stops itself, so the checks below see the
        // finished pass.
        syncFromMain(main);

        for (String[] tabla : TABLAS) {
            // Every table has at least one row marked 1, so the rows without a timestamp did not
            // stop the good rows from going out.
            assertTrue(tabla[0], transmitidos(tabla, 7001L).contains(1));
        }
    }

    /** Taps MainActivity's sync button and runs the service it starts until it stops itself. */
    private static void syncFromMain(MainActivity main) {
        // Clearing first makes getNextStartedService return the intent from this tap, not one
        // recorded earlier, such as the IntentSyncService started when the main screen opened.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        main.findViewById(R.id.sync_bnt).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ServiceSync03.class.getName(), intent.getComponent().getClassName());
        // Robolectric does not run started services by itself. The test creates the service and
        // delivers one start command with flags 0 and startId 1.
        ServiceSync03 service = Robolectric.buildService(ServiceSync03.class, intent).create().startCommand(0, 1).get();
        // isStoppedBySelf turns true once the service calls stopSelf, which marks the end of its
        // pass.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    /** One pending row in every table the sync covers, with the given authorization and minutes ago. */
    private void guardarUnaFilaPorTabla(long idAutorizacion, int minutosAtras) throws Exception {
        NotasDBHelper db = db();
        // The timestamp is now minus minutosAtras, cut to whole minutes. For example, 10:15:42.300
        // with 2 gives 10:13:00.000.
        Calendar fechaHora = Calendar.getInstance();
        fechaHora.add(Calendar.MINUTE, -minutosAtras);
        fechaHora.set(Calendar.SECOND, 0);
        fechaHora.set(Calendar.MILLISECOND, 0);

        NotaAtencionDiaria nota = new NotaAtencionDiaria();
        nota.setFechaHora(fechaHora);
        nota.setEvolucion("Paciente estable, sin dolor");
        nota.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertNotaAtencionDiaria(nota);

        NotaEnfermeriaEquipoAsociado equipo = new NotaEnfermeriaEquipoAsociado();
        equipo.setFechaHora(fechaHora);
        equipo.setTipoEquipoAsociado(1);
        equipo.setNumeroSerialEquipo("CO-2019-0451");
        equipo.setCodigoInternoEquipo("INV-0101");
        equipo.setHorarioEntrega(0);
        equipo.setEstado(0);
        equipo.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertNotaEnfermeriaEquipoAsociado(equipo);

        // The authorization reaches signs through AuthorizationResponse, with the long cast to
        // int. Both 7001 and 9999 fit in an int.
        db.insertSign(new SignRequest(fechaHora, "Suministro texto prueba", 120, 80, 72, 18, 36.5f, 95, 110,
                new AuthorizationResponse((int) idAutorizacion)));

        AutorizacionServiciosEjecucionPorCerrar cierre = new AutorizacionServiciosEjecucionPorCerrar();
        cierre.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        cierre.setIdUsuario(101L);
        cierre.setFechaHora(fechaHora);
        cierre.setNombreFamiliarFirma("Pedro Gomez");
        cierre.setNumeroDocumentoFamiliar("10203040");
        cierre.setByteArrayFirmaFamiliar(new byte[]{1, 2, 3});
        cierre.setByteArrayFirmaAuxiliar(new byte[]{4, 5, 6});
        cierre.setNombreAuxiliar("Maria Fernanda Rojas Diaz");
        cierre.setNumeroDocumentoAuxiliar("52345678");
        db.insertAutorizacionServiciosEjecucionPorCerrar(cierre);

        AlmacenMedicamentoLocal medicamento = new AlmacenMedicamentoLocal();
        medicamento.setId(2L);
        medicamento.setAlmMedicamento("Losartan 50 mg");
        medicamento.setCantidad("1");
        medicamento.setFechaHora(fechaHora);
        medicamento.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertMedicaments("", medicamento);

        NotaEnfermeriaCuidadoEnfermeria cuidado = new NotaEnfermeriaCuidadoEnfermeria();
        cuidado.setFechaHora(fechaHora);
        cuidado.setRefItem("H_BUCAL");
        cuidado.setActividadRealizada("Cepillado de dientes");
        cuidado.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertNotaEnfermeriaCuidadoEnfermeria(cuidado);

        NotaEnfermeriaCuidadorEntrega entrega = new NotaEnfermeriaCuidadorEntrega();
        entrega.setFechaHora(fechaHora);
        entrega.setEstadoPaciente("Estable");
        entrega.setDescripcion("Se entrega dormido");
        entrega.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertNotaEnfermeriaCuidadorEntrega(entrega);

        NotaEnfermeriaCuidadorRecibo recibo = new NotaEnfermeriaCuidadorRecibo();
        recibo.setFechaHora(fechaHora);
        recibo.setEstadoPaciente("Estable");
        recibo.setDescripcion("Se recibe despierto");
        recibo.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        boolean[] reciboGuardado = {false};
        // This insert reports completion through a callback. The test blocks on it so the row
        // exists before the sync reads the table.
        db.insertNotaEnfermeriaCuidadorRecibo(recibo, () -> reciboGuardado[0] = true);
        waitFor(() -> reciboGuardado[0]);

        NotaEnfermeriaGastos gasto = new NotaEnfermeriaGastos("Guantes", 4);
        gasto.setFechaHora(fechaHora);
        gasto.setHorarioEntrega(1);
        gasto.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertInput(gasto);

        NotaEnfermeriaLiquidosEntregados entregados = new NotaEnfermeriaLiquidosEntregados();
        entregados.setCantOral(200);
        entregados.setCantSonda(0);
        entregados.setCantEndovenoso(500);
        entregados.setFechaHora(fechaHora);
        entregados.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertRLiquid(entregados);

        NotaEnfermeriaLiquidosEliminados eliminados = new NotaEnfermeriaLiquidosEliminados();
        eliminados.setDiuresis(300);
        eliminados.setOtros(0);
        eliminados.setFechaHora(fechaHora);
        eliminados.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertELiquid(eliminados);

        NotaEnfermeriaPausaActiva pausa = new NotaEnfermeriaPausaActiva();
        pausa.setFechaHora(fechaHora);
        pausa.setObservacion("Estiramientos");
        pausa.setTipoFuncionario(0);
        pausa.setIdUsuario(101L);
        pausa.setDescripcionTurno("Turno 8 Horas");
        pausa.setNombreFuncionario("Maria Fernanda Rojas Diaz");
        pausa.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertNotaEnfermeriaPausaActiva(pausa);

        NotaEnfermeriaEventos evento = new NotaEnfermeriaEventos(fechaHora, "Caida", "", "Sin lesiones");
        evento.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertEvent(evento);

        NotaEnfermeriaPlans plan = new NotaEnfermeriaPlans("Valoraciones", "Medicina General",
                "Carlos Eduardo Mejia Torres", "79111222", new byte[]{7, 8, 9});
        plan.setFechaHora(fechaHora);
        plan.setIdAutorizacionServiciosEjecucion(idAutorizacion);
        db.insertPlan(plan);

        // openMainWithShift already stored the 7001 shift row, so a main_data row is added only
        // for the refused authorization.
        if (idAutorizacion == AUTORIZACION_DESCONOCIDA) {
            NotaEnfermeriaMainData turno = new NotaEnfermeriaMainData("41234567", "Turno 8 Horas");
            turno.setIdAutorizacionServiciosEjecucion(idAutorizacion);
            turno.setPeriodoTurno("07:00 - 15:00");
            db.saveMainData(turno);
        }
    }

    /** The transmitido values of the table's rows with the given authorization. */
    private static List<Integer> transmitidos(String[] tabla, long idAutorizacion) {
        // Opens notasApp.sqlite read-only on its own connection; try-with-resources closes both
        // the cursor and the database on every call.
        String ruta = RuntimeEnvironment.getApplication().getDatabasePath("notasApp.sqlite").getPath();
        List<Integer> valores = new ArrayList<>();
        try (SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(ruta, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = sqlite.rawQuery("SELECT transmitido FROM " + tabla[0] + " WHERE " + tabla[1] + " = ?",
                     new String[]{String.valueOf(idAutorizacion)})) {
            while (cursor.moveToNext()) {
                valores.add(cursor.getInt(0));
            }
        }
        // One value per matching row; an empty list means the table has no row for that
        // authorization.
        return valores;
    }
}
