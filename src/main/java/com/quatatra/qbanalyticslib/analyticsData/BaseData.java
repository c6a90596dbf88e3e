/*
 * Holds one analytics report as plain String fields plus a JSONObject of event options. Every
 * setter stores its argument unchanged and nothing is checked, so each field stays null until it
 * is set. The subclasses fix the report kind by calling setType in their constructors, and some
 * add fields of their own. JsonUtils.parseAnalyticsData turns an instance into JSON with Gson,
 * which uses each field name as the JSON key and by default leaves out null fields. Renaming a
 * field here therefore changes the key that is sent.
 */
package com.quatatra.qbanalyticslib.analyticsData;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * One analytics report: client, device, session and page fields shared by every kind, plus the
 * event code, name and options.
 */
public class BaseData implements Serializable {
    /**
     * Set by each subclass constructor, e.g. "ev" for EVData or "pv" for PVData. A later setType
     * call overwrites it, and it is written under the key "type" like any other field.
     */
    private String type;
    private String pu;
    private String pid;
    private String ctt;
    private String rpt;
    private String ec;
    private String en;
    /**
     * Gson's reflective form of this object is not used. JsonUtils.parseAnalyticsData replaces it
     * under "eo" with the object parsed again from its own toString text, so only the entries of
     * the JSONObject reach the report.
     */
    private JSONObject eo;
    private String cid;
    private String cver;
    private String rr;
    private String sg;
    private String ch;
    private String ov;
    private String chver;
    private String uid;
    private String sid;
    private String oc;
    private String pt;
    private String dvm;
    private String zone;
    private String lng;
    private String num;
    private String msid;
    private String an;
    private String duid;
    private String unm;
    private String ocn;
    private String ctid;
    private String cpid;
    private String spid;
    private String imei;
    private String macip;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPu() {
        return pu;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCtt() {
        return ctt;
    }

    public void setCtt(String ctt) {
        this.ctt = ctt;
    }

    public String getRpt() {
        return rpt;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public String getEc() {
        return ec;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public JSONObject getEo() {
        return eo;
    }

    /**
     * Keeps the caller's JSONObject itself, so entries put into it after this call still appear
     * when the report is turned into JSON.
     */
    public void setEo(JSONObject eo) {
        this.eo = eo;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCver() {
        return cver;
    }

    public void setCver(String cver) {
        this.cver = cver;
    }

    public String getRr() {
        return rr;
    }

    public void setRr(String rr) {
        this.rr = rr;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getOv() {
        return ov;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public String getChver() {
        return chver;
    }

    public void setChver(String chver) {
        this.chver = chver;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getOc() {
        return oc;
    }

    public void setOc(String oc) {
        this.oc = oc;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getDvm() {
        return dvm;
    }

    public void setDvm(String dvm) {
        this.dvm = dvm;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getMsid() {
        return msid;
    }

    public void setMsid(String msid) {
        this.msid = msid;
    }

    public String getAn() {
        return an;
    }

    public void setAn(String an) {
        this.an = an;
    }

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
    }

    public String getUnm() {
        return unm;
    }

    public void setUnm(String unm) {
        this.unm = unm;
    }

    public String getOcn() {
        return ocn;
    }

    public void setOcn(String ocn) {
        this.ocn = ocn;
    }

    public String getCtid() {
        return ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMacip() {
        return macip;
    }

    public void setMacip(String macip) {
        this.macip = macip;
    }

}
