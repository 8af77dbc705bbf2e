package com.evveRio.NotasEnfermeria.api.request;

/**
 * Body of createNotaEnfermeria: opens the remote nursing note of a patient, its health entity and
 * the nursing assistant who writes it.
 */
public class NoteNursingRequest {
    /**
     * The public field names are the JSON keys Gson writes; createNotaEnfermeria answers Void, so
     * no note id comes back.
     */
    public Long numeroIdentificacionPaciente;
    public String codigoEntidadEps;
    public String cedulaAuxiliar;

    public NoteNursingRequest(Long numeroIdentificacionPaciente, String codigoEntidadEps, String cedulaAuxiliar) {
        this.numeroIdentificacionPaciente = numeroIdentificacionPaciente;
        this.codigoEntidadEps = codigoEntidadEps;
        this.cedulaAuxiliar = cedulaAuxiliar;
    }
}
