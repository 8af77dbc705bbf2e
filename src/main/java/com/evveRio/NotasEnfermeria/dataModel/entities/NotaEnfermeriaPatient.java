/*
 * Holds a patient's identification, name, birth date, eps, phone and authorization id as strings,
 * with an optional Long id and an Integer idPaciente that is set later. Every field except
 * idPaciente is fixed at construction, since no other setter exists.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

public class NotaEnfermeriaPatient {

    private Long id;
    private String identify;
    private String name;
    private String date_birth;
    private String eps;
    private String phone;
    private String authorization_id;
    /**
     * Integer-typed and separate from the Long id; it stays null until setIdPaciente is called.
     */
    private Integer idPaciente = null;

    public NotaEnfermeriaPatient(Long id, String identify, String name, String date_birth, String eps, String phone, String authorization_id) {
        this.id = id;
        this.identify = identify;
        this.name = name;
        this.date_birth = date_birth;
        this.eps = eps;
        this.phone = phone;
        this.authorization_id = authorization_id;
    }

    /**
     * This constructor leaves id null; the other six values are stored as given, so date_birth
     * keeps whatever text format the caller supplied.
     */
    public NotaEnfermeriaPatient(String identify, String name, String date_birth, String eps, String phone, String authorization_id) {
        this.identify = identify;
        this.name = name;
        this.date_birth = date_birth;
        this.eps = eps;
        this.phone = phone;
        this.authorization_id = authorization_id;
    }

    public Integer getIdPaciente() {
        return idPaciente;
    }

    public void setIdPaciente(Integer idPaciente) {
        this.idPaciente = idPaciente;
    }

    public String getIdentify() {
        return identify;
    }

    public String getName() {
        return name;
    }

    public String getDate_birth() {
        return date_birth;
    }

    public String getEps() {
        return eps;
    }

    public String getPhone() {
        return phone;
    }

    public String getAuthorization_id() {
        return authorization_id;
    }
}
