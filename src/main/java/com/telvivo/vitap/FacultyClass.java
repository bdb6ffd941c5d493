/*
 * Holds one faculty record as five nullable strings: name, cabin, department, email and image URL.
 * @Keep stops code shrinking from removing or renaming the class. The empty constructor and the
 * getters and setters let it be created blank and filled field by field.
 */
package com.telvivo.vitap;

import androidx.annotation.Keep;

@Keep
public class FacultyClass {
    private String FNAME;
    private String FCABIN;

    @Override
    public String toString() {
        return "faculty_class{" +
                "FNAME='" + FNAME + '\'' +
                ", FCABIN='" + FCABIN + '\'' +
                ", FDEP='" + FDEP + '\'' +
                ", Email='" + Email + '\'' +
                ", Image_Url='" + Image_Url + '\'' +
                '}';
    }

    private String FDEP;

    private String Email;
    private String Image_Url;


    /**
     * Arguments come in the order name, department, email, image URL, cabin, which differs from
     * the field order, so swapping the last four stores values in the wrong fields.
     */
    public FacultyClass(String FNAME, String FDEP, String Email, String Image_Url, String FCABIN) {
        this.FNAME = FNAME;
        this.FDEP = FDEP;
        this.Email = Email;
        this.Image_Url = Image_Url;
        this.FCABIN = FCABIN;
    }

    public FacultyClass() {
    }
    /**
     * Only the name is set; the other four fields stay null and print as null in toString.
     */
    public FacultyClass(String FNAME){
        this.FNAME = FNAME;
    }

    public String getEmail() {
        return Email;
    }

    public String getFCABIN() {
        return FCABIN;
    }

    public String getFDEP() {
        return FDEP;
    }

    public String getFNAME() {
        return FNAME;
    }

    public String getImage_Url() {
        return Image_Url;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFCABIN(String FCABIN) {
        this.FCABIN = FCABIN;
    }

    public void setFDEP(String FDEP) {
        this.FDEP = FDEP;
    }

    public void setFNAME(String FNAME) {
        this.FNAME = FNAME;
    }

    public void setImage_Url(String image_Url) {
        Image_Url = image_Url;
    }
}
