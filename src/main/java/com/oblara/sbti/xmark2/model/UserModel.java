/*
 * Mutable holder for a user's five string fields; SharedPrefManager writes each field to its own
 * preference key and builds a new instance from them.
 */
package com.oblara.sbti.xmark2.model;

public class UserModel {
    /**
     * All five are Strings, so the compiler can't catch arguments passed in the wrong order to the
     * constructor.
     */
    private String username, nip,nama,email,idHakAkses;

    /**
     * Any argument may be null, because getUser passes null for every key that isn't stored.
     */
    public UserModel(String username, String nip, String nama, String email, String idHakAkses) {
        this.username = username;
        this.nip = nip;
        this.nama = nama;
        this.email = email;
        this.idHakAkses = idHakAkses;
    }

    public String getEmail() {
        return email;
    }

    public String getIdHakAkses() {
        return idHakAkses;
    }

    public String getNama() {
        return nama;
    }

    public String getNip() {
        return nip;
    }

    public String getUsername() {
        return username;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdHakAkses(String idHakAkses) {
        this.idHakAkses = idHakAkses;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setNip(String nip) {
        this.nip = nip;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
