/*
 * Holds a user's member profile as plain mutable fields: personal data, the bound organization and
 * enterprise, visa and cooperation statuses, and a set of on/off flags. Each value is stored
 * exactly as set; no getter derives, defaults or validates anything, and the list and address
 * getters return the stored objects themselves. The primitive booleans read false when never set,
 * while sex, an Integer, stays null, so callers can tell a missing value apart from a real one.
 * The nested VipUserLiveAddressModel keeps the live address as name and code pairs for province,
 * city and area.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST bds-member/vipusercustomer/app/vipUserCenter.
 */
public class LibUserInfoBean implements Serializable {
    private String avatarPath;
    private String realname;
    /**
     * Points are kept as text, so sums or comparisons need parsing first.
     */
    private String points;
    /**
     * Id of the bound organization; currentBindingOrgName holds its display name in a separate
     * field, and nothing here keeps the two in step.
     */
    private String currentBindingOrgId;
    private String currentBindingOrgName;
    /**
     * Both visa statuses are free text; the code gives them no fixed set of values.
     */
    private String enterpriseVisaStatus;
    private String personalVisaStatus;
    /**
     * closeFinance and supplier are primitives, so they read false until set and are never null.
     */
    private boolean closeFinance;
    private boolean supplier;
    private String nickname;
    /**
     * Boxed Integer: null means no value was set, and unboxing null into an int throws
     * NullPointerException.
     */
    private Integer sex;
    /**
     * Kept as text in whatever format it was given; nothing parses it.
     */
    private String birthday;
    /**
     * Stored as given; no format check is made.
     */
    private String mobile;
    private String signature;
    private String identityName;
    /**
     * Null until set, so callers check it before reading its address parts.
     */
    private VipUserLiveAddressModel vipUserLiveAddressDTO;
    /**
     * interestNames and interests are separate lists; nothing here ties them together by index or
     * length.
     */
    private List<String> interestNames;
    private List<String> interests;
    /**
     * Kept apart from identityName; setting one does not change the other.
     */
    private String identity;
    private String enduserId;
    private String orgCode;
    private String createSystem;
    /**
     * createTime is text, not a parsed time value.
     */
    private String createTime;
    private String createUser;
    private String remark;
    /**
     * Set independently of currentBindingOrgId; nothing links the two bound ids.
     */
    private String currentBindingEnterpriseInfoId;
    /**
     * newSystem, closeQuotation, elecSignAuth and member are primitive flags that read false until
     * set.
     */
    private boolean newSystem;
    private boolean closeQuotation;
    private String enterpriseRecordId;
    private String userName;
    /**
     * Free text, with no fixed set of values in this code.
     */
    private String cooperationStatus;
    private boolean elecSignAuth;
    private boolean member;
    private String email;

    public String getAvatarPath() {
        return avatarPath;
    }

    public void setAvatarPath(String avatarPath) {
        this.avatarPath = avatarPath;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getCurrentBindingOrgId() {
        return currentBindingOrgId;
    }

    public void setCurrentBindingOrgId(String currentBindingOrgId) {
        this.currentBindingOrgId = currentBindingOrgId;
    }

    public String getCurrentBindingOrgName() {
        return currentBindingOrgName;
    }

    public void setCurrentBindingOrgName(String currentBindingOrgName) {
        this.currentBindingOrgName = currentBindingOrgName;
    }

    public String getEnterpriseVisaStatus() {
        return enterpriseVisaStatus;
    }

    public void setEnterpriseVisaStatus(String enterpriseVisaStatus) {
        this.enterpriseVisaStatus = enterpriseVisaStatus;
    }

    public String getPersonalVisaStatus() {
        return personalVisaStatus;
    }

    public void setPersonalVisaStatus(String personalVisaStatus) {
        this.personalVisaStatus = personalVisaStatus;
    }

    public boolean isCloseFinance() {
        return closeFinance;
    }

    public void setCloseFinance(boolean closeFinance) {
        this.closeFinance = closeFinance;
    }

    public boolean isSupplier() {
        return supplier;
    }

    public void setSupplier(boolean supplier) {
        this.supplier = supplier;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * May return null; see the field.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    /**
     * May return null when no address was set.
     */
    public VipUserLiveAddressModel getVipUserLiveAddressDTO() {
        return vipUserLiveAddressDTO;
    }

    public void setVipUserLiveAddressDTO(VipUserLiveAddressModel vipUserLiveAddressDTO) {
        this.vipUserLiveAddressDTO = vipUserLiveAddressDTO;
    }

    /**
     * Returns the stored list itself, so changes made to it show in this bean.
     */
    public List<String> getInterestNames() {
        return interestNames;
    }

    public void setInterestNames(List<String> interestNames) {
        this.interestNames = interestNames;
    }

    public List<String> getInterests() {
        return interests;
    }

    public void setInterests(List<String> interests) {
        this.interests = interests;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getEnduserId() {
        return enduserId;
    }

    public void setEnduserId(String enduserId) {
        this.enduserId = enduserId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCreateSystem() {
        return createSystem;
    }

    public void setCreateSystem(String createSystem) {
        this.createSystem = createSystem;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCurrentBindingEnterpriseInfoId() {
        return currentBindingEnterpriseInfoId;
    }

    public void setCurrentBindingEnterpriseInfoId(String currentBindingEnterpriseInfoId) {
        this.currentBindingEnterpriseInfoId = currentBindingEnterpriseInfoId;
    }

    public boolean isNewSystem() {
        return newSystem;
    }

    public void setNewSystem(boolean newSystem) {
        this.newSystem = newSystem;
    }

    public boolean isCloseQuotation() {
        return closeQuotation;
    }

    public void setCloseQuotation(boolean closeQuotation) {
        this.closeQuotation = closeQuotation;
    }

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(String cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public boolean isElecSignAuth() {
        return elecSignAuth;
    }

    public void setElecSignAuth(boolean elecSignAuth) {
        this.elecSignAuth = elecSignAuth;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Address parts come in name and code pairs; changing one leaves the other as it was, so a
     * city change needs both city and cityCode set.
     */
    public static class VipUserLiveAddressModel implements Serializable {
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String area;
        private String areaCode;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

    }
}
