/*
 * Holds the string constants that name the app's database tables and their columns, with one
 * static nested class per table. Each nested class pairs a TABLE_NAME with COLUMN_ constants and
 * implements BaseColumns, so it also inherits the standard _ID ("_id") and _COUNT ("_count")
 * names. The file has no methods and no state; only the string values matter. Most of the tables
 * repeat the column strings "id_autorizaciones_servicios_ejecucion" and "transmitido", so one
 * filter on either string works across all of those tables.
 */
package com.evveRio.NotasEnfermeria.dataModel;

import android.provider.BaseColumns;

/**
 * Contiene los beans del modelo
 */

public final class NotasBeansContract {


    /**
     * Describes table "main_data". Unlike most tables here it has no fecha_hora column, and it
     * keeps shift and document fields next to the execution identifier.
     */
    public static class NotaEnfermeriaMainDataEntry implements BaseColumns {
        public static final String TABLE_NAME = "main_data";

        public static final String COLUMN_NAME_PERIODO_TURNO = "periodo_turno";
        public static final String COLUMN_NAME_MODAL = "modal";
        public static final String COLUMN_SHIFT = "shift";
        public static final String COLUMN_DOCUMENT = "document";
        /**
         * The Java name and the string value differ in number ("AUTORIZACION" against
         * "autorizaciones"). SQL uses only the string, so the string must match the column as the
         * table was created.
         */
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_pausa_activa". Beside the shared identifier and transmitido
     * columns it stores who recorded the row (id_usuario, nombre_funcionario, tipo_funcionario)
     * and a shift description.
     */
    public static class NotaEnfermeriaPausaActivaEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_pausa_activa";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_ID_USUARIO = "id_usuario";
        public static final String COLUMN_NOMBRE_FUNCIONARIO = "nombre_funcionario";
        public static final String COLUMN_NAME_TIPO_FUNCIONARIO = "tipo_funcionario";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";
        public static final String COLUMN_NAME_OBSERVACION = "observacion";
        public static final String COLUMN_DESCRIPCION_TURNO = "descripcion_turno";

    }


    /**
     * Describes table "nota_enfermeria_control_signo_vitales". There is one column per measured
     * value, plus a second blood-pressure column declared after transmitido.
     */
    public static class NotaEnfermeriaControlSignoEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_control_signo_vitales";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_TENSION_ARTERIAL = "tension_arterial";
        public static final String COLUMN_NAME_FRECUENCIA_CARDIACA = "frecuencia_cardiaca";
        /**
         * The Java name spells SAT02 with a zero, but the stored column is "saturacion_o2".
         * Queries use the string, so a search for "sat02" in SQL text finds nothing.
         */
        public static final String COLUMN_NAME_SAT02 = "saturacion_o2";
        public static final String COLUMN_NAME_TEMPERATURA = "temperatura";
        public static final String COLUMN_NAME_GLUCOMETRIA = "glucometria";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";
        /**
         * Column order in this class does not fix column order in the table. Any positional cursor
         * access must follow the schema actually created, not the order of these constants.
         */
        public static final String COLUMN_NAME_TENSION_ARTERIAL_2 = "tension_arterial_2";

    }


    /**
     * Describes table "nota_enfermeria_cuidado_enfermeria". Each row is one activity, with a
     * ref_item reference, the shared identifier and transmitido.
     */
    public static class NotaEnfermeriaCuidadoEnfermeriaEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_cuidado_enfermeria";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        /**
         * The string value is spelled "activiedad_realizada". SQL must use exactly this string, so
         * changing it here without changing the table would point queries at a column that does
         * not exist.
         */
        public static final String COLUMN_NAME_ACTIVIDAD_REALIZADA = "activiedad_realizada";
        public static final String COLUMN_NAME_REF_ITEM = "ref_item";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_control_medicamento". It has only three named columns
     * beyond _ID: the supplied medication, the shared identifier and transmitido. Unlike most
     * tables here, it has no fecha_hora column.
     */
    public static class NotaEnfermeriaControlMedicamentoEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_control_medicamento";

        public static final String COLUMN_NAME_SUMINISTRO_MEDICAMENTO = "suministro_medicamento";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_atencion_profesional", which holds a single descriptive
     * column plus the shared identifier and transmitido columns.
     */
    public static class NotaEnfermeriaAtencionProfesionalEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_atencion_profesional";

        public static final String COLUMN_NAME_TIPO_ATENCION_PROFESIONAL = "tipo_atencion_profesional";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_atencion_diaria", with a timestamp, a diagnosis-description
     * column and an evolution text for each row.
     */
    public static class NotaEnfermeriaAtencionDiariaEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_atencion_diaria";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_CIE_DESCRIPCION = "cie_descripcion";
        public static final String COLUMN_NAME_EVOLUCION = "evolucion";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "local_data_json". It has no shared identifier or transmitido column, so it
     * is keyed only by _ID and the ref1 string that sits next to each JSON payload.
     */
    public static class JSonLocalDataEntry implements BaseColumns {
        public static final String TABLE_NAME = "local_data_json";

        public static final String COLUMN_NAME_REF1 = "ref1";
        public static final String COLUMN_NAME_JSON_DATA = "json_data";

    }

    /**
     * Describes table "nota_enfermeria_liquidos_eliminados". Its partial amounts (diuresis, otros)
     * and a total are separate columns.
     */
    public static class NotaEnfermeriaLiquidosEliminadosEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_liquidos_eliminados";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_CNT_DIURESIS = "cnt_diuresis";
        public static final String COLUMN_NAME_CNT_OTROS = "cnt_otros";
        /**
         * The total is stored as its own column rather than derived in a query. Nothing in this
         * file ties it to the sum of the partial columns.
         */
        public static final String COLUMN_NAME_CNT_TOTAL = "cnt_total";
        /**
         * The constant name has the extra "EJECUICION" spelling, but the value is the same shared
         * identifier string used by the other tables.
         */
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUICION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_liquidos_entregados". It has three partial amounts
     * (endovenoso, oral, sonda) and a stored total, and follows the same layout as the
     * eliminated-fluids table.
     */
    public static class NotaEnfermeriaLiquidosEntregadosEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_liquidos_entregados";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_CNT_ENDOVENOSO = "cnt_endovenoso";
        public static final String COLUMN_NAME_CNT_ORAL = "cnt_oral";
        public static final String COLUMN_NAME_CNT_SONDA = "cnt_sonda";
        public static final String COLUMN_NAME_CNT_TOTAL = "cnt_total";
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUICION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_gastos". Each row holds an input name, its quantity, a
     * delivery schedule and a work-day value.
     */
    public static class NotaEnfermeriaGastosEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_gastos";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_INPUT = "input";
        public static final String COLUMN_NAME_QUANTITY = "quantity";
        public static final String COLUMN_HORARIO_ENTREGA = "horario_entrega";
        /**
         * The constant is named COLUMN_NAME_WORK, but the column is "work_day".
         */
        public static final String COLUMN_NAME_WORK = "work_day";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUICION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "nota_enfermeria_eventos". It uses "date" rather than "fecha_hora" for its
     * timestamp, so code that sorts or filters by time across tables must use this table's own
     * constant.
     */
    public static class NotaEnfermeriaEventosEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_eventos";

        public static final String COLUMN_NAME_DATE = "date";
        public static final String COLUMN_NAME_PENDING = "pending";
        public static final String COLUMN_NAME_TYPE = "type";
        public static final String COLUMN_NAME_COMMENTARY = "commentary";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";
    }

    /**
     * Describes table "nota_enfermeria_plans". It holds handling text, a signatory name, the
     * signatory's document and a firm column.
     */
    public static class NotaEnfermeriaPlansEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_plans";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_HANDLING = "handling";
        public static final String COLUMN_NAME_PHANDLING = "phandling";
        public static final String COLUMN_NAME_SIGNATORY = "signatory";
        /**
         * This value uses camelCase ("signatoryDoc"), unlike the snake_case strings elsewhere.
         * Code must use the constant and not a hand-typed lowercase name.
         */
        public static final String COLUMN_NAME_SIGNATORY_DOC = "signatoryDoc";
        public static final String COLUMN_NAME_FIRM = "firm";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "entregoPaciente", which has a single "abierto" column beyond the
     * BaseColumns names. The class name lacks the Entry suffix the other table classes use.
     */
    public static class ModalEntregoPaciente implements BaseColumns {
        public static final String TABLE_NAME = "entregoPaciente";

        public static final String COLUMN_ABIERTO = "abierto";

    }

    /**
     * Describes table "autorizacion_servicios_ejecucion_por_cerrar". It stores the auxiliary's and
     * family member's names, documents and signatures, together with a timestamp and a user id.
     */
    public static class AutorizacionServiciosEjecucionPorCerrarEntry implements BaseColumns {
        public static final String TABLE_NAME = "autorizacion_servicios_ejecucion_por_cerrar";

        public static final String COLUMN_NAME_NUMERO_DOCUMENTO_AUXILIAR = "numero_documento_auxiliar";
        public static final String COLUMN_NAME_NOMBRE_AUXILIAR = "nombre_auxiliar";
        public static final String COLUMN_NAME_FIRMA_AUXILIAR = "firma_auxiliar";
        public static final String COLUMN_NAME_NOMBRE_FAMILIAR = "nombre_familiar";
        public static final String COLUMN_NAME_FIRMA_FAMILIAR = "firma_familiar";
        public static final String COLUMN_NAME_NUMERO_DOC_FAMILIAR = "numero_doc_familiar";
        /**
         * Here the identifier column is "id_autorizacion_servicios_ejecucion" (singular), not the
         * "id_autorizaciones_servicios_ejecucion" used by the other tables. A join or shared
         * filter against those tables must use each class's own constant.
         */
        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizacion_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";
        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_ID_USUARIO = "id_usuario";
    }

    /**
     * Describes a table of activities with description, particularidades, observacion and a ref1
     * reference. It has no shared identifier or transmitido column.
     */
    public static class NotaEnfermeriaActividadesEntry implements BaseColumns {
        /**
         * The table string is spelled "nota_enfermeria_acitividades", so raw SQL must use this
         * exact value or the constant.
         */
        public static final String TABLE_NAME = "nota_enfermeria_acitividades";

        public static final String COLUMN_NAME_ACTIVIDAD = "actividad";
        public static final String COLUMN_NAME_DESCRIPCION = "descripcion";
        public static final String COLUMN_NAME_PARTICULARIDADES = "particularidades";
        public static final String COLUMN_NAME_OBSERVACION = "observacion";
        public static final String COLUMN_NAME_REF1 = "ref1";

    }

    /**
     * Describes table "almacen_medicamentos_local". Each row holds a type and an alm_medicamento
     * value, and the table has no link to the shared identifier.
     */
    public static class AlmacenMedicamentosLocalEntry implements BaseColumns {
        public static final String TABLE_NAME = "almacen_medicamentos_local";

        public static final String COLUMN_NAME_TYPE = "type";
        public static final String COLUMN_NAME_ALM_MEDICAMENTO = "alm_medicamento";

    }

    /**
     * Describes table "nota_enfermeria_cuidador_recibo". It has the same columns as the
     * caregiver-delivery table, and the two differ only in TABLE_NAME.
     */
    public static class NotaEnfermeriaCuidadorReciboEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_cuidador_recibo";

        public static final String COLUMN_NAME_ESTADO_PACIENTE = "estado_paciente";
        public static final String COLUMN_NAME_DESCRIPCION = "descripcion";
        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }


    /**
     * Describes table "nota_enfermeria_cuidador_entrega". It mirrors the receipt table column for
     * column, so code that handles both can choose the table by TABLE_NAME alone.
     */
    public static class NotaEnfermeriaCuidadorEntregaEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_cuidador_entrega";

        public static final String COLUMN_NAME_ESTADO_PACIENTE = "estado_paciente";
        public static final String COLUMN_NAME_DESCRIPCION = "descripcion";
        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIOS_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }



    /**
     * Describes table "main_patient". It holds patient identity and contact fields and uses
     * "authorization_id" instead of the shared identifier column name.
     */
    public static class NotaEnfermeriaPatientEntry implements BaseColumns {
        public static final String TABLE_NAME = "main_patient";

        public static final String COLUMN_ID_PACIENTE = "id_paciente";
        public static final String COLUMN_AUTHORIZATION_ID = "authorization_id";
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_EPS = "eps";
        public static final String COLUMN_IDENTIFY = "identify";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_DATE_BIRTH = "date_birth";
    }

    /**
     * Describes table "nota_enfermeria_equipo_asociado". Each row records an associated piece of
     * equipment with its type, serial, state, internal code, name and delivery schedule.
     */
    public static class NotaEnfermeriaEquipoAsociadoEntry implements BaseColumns {
        public static final String TABLE_NAME = "nota_enfermeria_equipo_asociado";

        public static final String COLUMN_NAME_FECHA_HORA = "fecha_hora";
        public static final String COLUMN_NAME_TIPO_EQUIPO_ASOCIADO = "tipo_equipo_asociado";
        /**
         * The constant says SERIAL, but the stored column is "numero_equipo_asociado".
         */
        public static final String COLUMN_NAME_NUMERO_SERIAL_EQUIPO = "numero_equipo_asociado";
        public static final String COLUMN_HORARIO_ENTREGA = "horario_entrega";
        public static final String COLUMN_NAME_ESTADO = "estado";
        public static final String COLUMN_NAME_CODIGO_INTERNO_EQUIPO = "codigo_interno_equipo";
        public static final String COLUMN_NOMBRE_EQUIPO = "nombre_equipo";

        public static final String COLUMN_NAME_ID_AUTORIZACION_SERVICIO_EJECUCION = "id_autorizaciones_servicios_ejecucion";
        public static final String COLUMN_NAME_TRANSMITIDO = "transmitido";

    }

    /**
     * Describes table "sequence". Each row pairs a table name with a date, and "table_name" here
     * is a column value rather than the TABLE_NAME constant of any class.
     */
    public static class Sequence implements BaseColumns {
        public static final String TABLE_NAME = "sequence";

        public static final String COLUMN_TABLE = "table_name";
        public static final String COLUMN_DATE = "date";
    }

}
