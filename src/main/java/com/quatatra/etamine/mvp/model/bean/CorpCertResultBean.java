/*
 * Holds the text fields returned by a certification step: company registration details (credit
 * code, name, address, legal person) and identity-card details (birthday, ethnicity, gender,
 * address, number). Every value is a String with a plain getter and setter. Nothing is parsed or
 * checked, and unset fields read as null.
 */
package com.quatatra.etamine.mvp.model.bean;

public class CorpCertResultBean {
    private String regCode; //统一社会信用代码
    private String regName; //企业名称
    private String regAddress; //企业住所
    private String regLegalPerson; //法定代表人或负责人
    /**
     * Kept as free text, so no date format is enforced; any parsing must happen where the value is
     * used.
     */
    private String idBirthday; //生日
    private String idRace; //民族
    private String idGender; //性别
    private String idAddress; //详细地址
    /**
     * Stored as a String rather than a number, which keeps the characters exactly as given,
     * including any leading zeros.
     */
    private String idcardNum; //身份证编号

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getRegAddress() {
        return regAddress;
    }

    public void setRegAddress(String regAddress) {
        this.regAddress = regAddress;
    }

    public String getRegLegalPerson() {
        return regLegalPerson;
    }

    public void setRegLegalPerson(String regLegalPerson) {
        this.regLegalPerson = regLegalPerson;
    }

    public String getIdBirthday() {
        return idBirthday;
    }

    public void setIdBirthday(String idBirthday) {
        this.idBirthday = idBirthday;
    }

    public String getIdRace() {
        return idRace;
    }

    public void setIdRace(String idRace) {
        this.idRace = idRace;
    }

    public String getIdGender() {
        return idGender;
    }

    public void setIdGender(String idGender) {
        this.idGender = idGender;
    }

    public String getIdAddress() {
        return idAddress;
    }

    public void setIdAddress(String idAddress) {
        this.idAddress = idAddress;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }
}
