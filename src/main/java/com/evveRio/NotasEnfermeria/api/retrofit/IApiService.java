/*
 * Declares each backend endpoint as a Retrofit Call. A call does nothing until the caller runs it
 * with execute() or enqueue(), and Gson converts the request and response bodies. Methods fall
 * into login, read-only lookups and writes. Most writes post a Json object and get the same type
 * back, createNotaEnfermeria returns no body, and the two PUTs answer with
 * ResponseGenericDataJson. With the client from RetrofitHelper, enqueue callbacks run on the main
 * thread.
 */
package com.evveRio.NotasEnfermeria.api.retrofit;

import com.evveRio.NotasEnfermeria.api.jsonObjects.AutorizacionesServiciosEjecucionJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.BeanUpdateEntregaPacienteJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.BeanUpdateReciboPacienteJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.EquipoAsignadosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.EquiposJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaActividadesJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaAtencionDiariaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaControlMedicamentoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaControlSignosVitalesJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaCuidadoEnfermeriaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaEquipoAsociadoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaEventoAdversoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaGastosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaInfoTurnoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaLiquidosEliminadosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaLiquidosEntregadosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaPausaActivaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaPlanManejoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.ResponseGenericDataJson;
import com.evveRio.NotasEnfermeria.api.request.NoteNursingRequest;
import com.evveRio.NotasEnfermeria.api.request.SignRequest;
import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;
import com.evveRio.NotasEnfermeria.api.response.MedicamentResponse;
import com.evveRio.NotasEnfermeria.api.response.PatientResponse;
import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;
import com.evveRio.NotasEnfermeria.api.response.TokenResponse;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * REST API of the backend. Paths are relative to the base URL set in RetrofitHelper; every call
 * except loginUser needs the bearer token that RetrofitHelper adds.
 */
public interface IApiService {

    //#region Autenticacion

    @Multipart
    @POST("auth/login")
    Call<TokenResponse> loginUser(@Part("user") RequestBody user, @Part("password") RequestBody password);

    //#endregion

    //#region Consultas

    @GET("pacientes/documento/{documento}")
    Call<PatientResponse> getPacienteByDocumento(@Path("documento") String documento);

    /**
     * The id is an Integer, which matches the int PatientResponse.id, while most other ids here
     * are Long. On an unsuccessful response, Retrofit's body() is null rather than an empty list.
     */
    @GET("autorizaciones/paciente/{idPaciente}")
    Call<List<AuthorizationResponse>> getAutorizacionesByIdPaciente(@Path("idPaciente") Integer idPaciente);

    /**
     * The id is the patient id, despite the method name.
     */
    @GET("medicamentos/paciente/{id}")
    Call<List<String>> getLstDatosMedicamentosPadByIdUsuario(@Path("id") Long id);

    /**
     * The whole medication catalogue with no patient filter; each entry carries id, type and
     * nombreAlmMed.
     */
    @GET("medicamentos")
    Call<List<MedicamentResponse>> getMedicamentos();

    /**
     * The path variable is a Long, so a caller that holds the int PatientResponse.id must widen it
     * first.
     */
    @GET("equipos/paciente/{idPaciente}")
    Call<List<EquiposJson>> getLstEquiposByIdAsignadoPorIdPaciente(@Path("idPaciente") Long idPaciente);

    /**
     * Both values go into the query string (for example ?tipoEquipo=X&idPaciente=5), and Retrofit
     * leaves out a query parameter whose value is null. The answer is a single object, not a list.
     */
    @GET("equipos/asignados")
    Call<EquipoAsignadosJson> getEquipoAsignadosByEstadoAndTipoEquipoAndIdPaciente(@Query("tipoEquipo") String tipoEquipo,
                                                                                 @Query("idPaciente") Long idPaciente);

    /**
     * No patient is sent despite the name. The answer is a JSON object, and Gson converts its keys
     * into Long map keys.
     */
    @GET("cie/pacientes")
    Call<Map<Long, String>> getMapDatosCieByIdPacienteData();

    /**
     * ref1 becomes a path segment, and Retrofit percent-encodes it, so a value that holds a slash
     * or space will not split the path.
     */
    @GET("actividades/{ref1}")
    Call<List<NotaEnfermeriaActividadesJson>> getLstNotaEnfermeriaActividadesByRef1(@Path("ref1") String ref1);

    @GET("profesionales")
    Call<List<ProfesionaResponse>> getProfesionales();

    /**
     * Same ProfesionaResponse list type as getProfesionales; the two calls differ only in their
     * path.
     */
    @GET("profesionales/rehabilitacion")
    Call<List<ProfesionaResponse>> getProfesionalesRehabilitacion();

    //#endregion

    //#region Registros

    @POST("signs")
    Call<SignRequest> createSign(@Body SignRequest sign);

    /**
     * With Call<Void> no body is read, so the caller can tell success only from the status code,
     * for example response.isSuccessful().
     */
    @POST("notas")
    Call<Void> createNotaEnfermeria(@Body NoteNursingRequest request);

    /**
     * The answer has the same type as the body, so the caller can compare the returned record with
     * the one it sent.
     */
    @POST("notas/gastos")
    Call<NotaEnfermeriaGastosJson> saveNotaEnfermeriaGastos(@Body NotaEnfermeriaGastosJson notaEnfermeriaGastosJson);

    /**
     * Uses PUT, not POST, and the answer is the generic ResponseGenericDataJson instead of the
     * object that was sent.
     */
    @PUT("autorizaciones/recibo")
    Call<ResponseGenericDataJson> updateDatosReciboPaciente(@Body BeanUpdateReciboPacienteJson beanUpdateReciboPacienteJson);

    /**
     * Mirrors updateDatosReciboPaciente for delivery: also a PUT with a ResponseGenericDataJson
     * answer.
     */
    @PUT("autorizaciones/entrega")
    Call<ResponseGenericDataJson> updateDatosEntregaPaciente(@Body BeanUpdateEntregaPacienteJson beanUpdateEntregaPacienteJson);

    @POST("notas/cuidado-enfermeria")
    Call<NotaEnfermeriaCuidadoEnfermeriaJson> saveNotaEnfermeriaCuidadoEnfermeria(@Body NotaEnfermeriaCuidadoEnfermeriaJson notaEnfermeriaCuidadoEnfermeriaJson);

    @POST("notas/control-medicamento")
    Call<NotaEnfermeriaControlMedicamentoJson> saveNotaEnfermeriaControlMedicamento(@Body NotaEnfermeriaControlMedicamentoJson notaEnfermeriaControlMedicamentoJson);

    /**
     * Posts the authorization object itself to close it, and receives an authorization back.
     */
    @POST("autorizaciones/cerrar")
    Call<AutorizacionesServiciosEjecucionJson> cerrarAutorizacionServiciosEjecucion(@Body AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJson);

    @POST("notas/atencion-diaria")
    Call<NotaEnfermeriaAtencionDiariaJson> saveNotaEnfermeriaAtencionDiaria(@Body NotaEnfermeriaAtencionDiariaJson notaEnfermeriaAtencionDiariaJson);

    @POST("notas/signos-vitales")
    Call<NotaEnfermeriaControlSignosVitalesJson> saveNotaEnfermeriaControlSignosVitales(@Body NotaEnfermeriaControlSignosVitalesJson notaEnfermeriaControlSignosVitalesJson);

    @POST("notas/equipo-asociado")
    Call<NotaEnfermeriaEquipoAsociadoJson> saveNotaEnfermeriaEquipoAsociado(@Body NotaEnfermeriaEquipoAsociadoJson notaEnfermeriaEquipoAsociadoJson);

    @POST("notas/info-turno")
    Call<NotaEnfermeriaInfoTurnoJson> saveNotaEnfermeriaInfoTurno(@Body NotaEnfermeriaInfoTurnoJson notaEnfermeriaInfoTurnoJson);

    @POST("notas/plan-manejo")
    Call<NotaEnfermeriaPlanManejoJson> saveNotaEnfermeriaPlanManejo(@Body NotaEnfermeriaPlanManejoJson notaEnfermeriaPlanManejoJson);

    /**
     * Uses NotaEnfermeriaEventoAdversoJson, which refers to the authorization through
     * idAutorizacionServiciosEjecucion rather than a nested object.
     */
    @POST("notas/evento-adverso")
    Call<NotaEnfermeriaEventoAdversoJson> saveNotaEnfermeriaEventoAdverso(@Body NotaEnfermeriaEventoAdversoJson notaEnfermeriaEventoAdversoJson);

    @POST("notas/pausa-activa")
    Call<NotaEnfermeriaPausaActivaJson> saveNotaEnfermeriaPausaActiva(@Body NotaEnfermeriaPausaActivaJson notaEnfermeriaPausaActivaJson);

    @POST("notas/liquidos-eliminados")
    Call<NotaEnfermeriaLiquidosEliminadosJson> saveNotaEnfermeriaLiquidosEliminados(@Body NotaEnfermeriaLiquidosEliminadosJson notaEnfermeriaLiquidosEliminadosJson);

    @POST("notas/liquidos-entregados")
    Call<NotaEnfermeriaLiquidosEntregadosJson> saveNotaEnfermeriaLiquidosEntregados(@Body NotaEnfermeriaLiquidosEntregadosJson notaEnfermeriaLiquidosEntregadosJson);

    //#endregion
}
