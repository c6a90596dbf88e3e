/*
 * Gathers every payload shape of the customer-service chat into one Serializable object: a few
 * flat fields for text and media, and one optional nested block per card kind, such as groups,
 * goods, inquiries, quotes, orders and auto replies. Accessors only store and return their field,
 * with no defaults, copies or checks, so unset objects and Strings read null and ints read 0.
 * Nothing records which block is filled, so a reader has to test each one for null. Every nested
 * class is Serializable too, so the whole tree can be serialized together as long as its lists
 * are.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2bim/app/im/customerService.
 */
public class CustomMessageBean implements Serializable {
    /**
     * Top-level text. AutoReplyBean keeps a content of its own, so the two can hold different
     * text.
     */
    private String content;
    /**
     * type and msgType are two independent String markers. ImCustomerInfoBean and imRfqDTOBean
     * each also have a type of their own, so code must say which level it reads.
     */
    private String type;
    private String msgType;
    private String url;
    /**
     * Kept as a String, so using it as a number means parsing it first; Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    private String duration;
    private ImCustomerInfoBean imCustomerInfo;
    private FromUserInfoBean fromUserInfo;
    /**
     * Top-level question list, separate from the list inside autoReplyDTO. Either may be null, and
     * an adapter fed from it shows each item's question text.
     */
    private List<QuestionBean> questionList;
    private GroupInfoBean groupInfo;
    /**
     * Holds only ids. The displayable goods details live in goodsDTO, whose own goodsId is not
     * kept equal to this one by any code here.
     */
    private GoodsInfoBean goodsInfo;
    private imRfqDTOBean imRfqDTO;
    private GoodsDTO goodsDTO;
    /**
     * Primitive int, so before setIsServerSend runs it reads 0. That is the same as an explicit 0,
     * so 0 cannot mean unset.
     */
    private int isServerSend;
    /**
     * Holds auto-reply text and its own question list, apart from the top-level content and
     * questionList.
     */
    private AutoReplyBean autoReplyDTO;
    /**
     * sizeBean declares no fields, so this slot carries only whether it is null.
     */
    private sizeBean size;
    /**
     * ActionBean declares no fields either, so only null versus non-null is held here.
     */
    private ActionBean action;
    /**
     * Seven slots of this class share InquiryGoodsCardInfoBean and differ only by name. A reader
     * must check each slot, and a field added to that type appears in all seven.
     */
    private InquiryGoodsCardInfoBean inquiryKAInitiativeCardInfo;
    private InquiryGoodsCardInfoBean inquiryHawkerCardInfo;
    private InquiryGoodsCardInfoBean inquiryConvertCardInfo;
    /**
     * A plain String, independent of the title fields inside imRfqDTOBean and GoodsDTO.
     */
    private String title;
    private InquiryGoodsCardInfoBean inquiryGoodsCardInfo;
    private InquiryGoodsCardInfoBean inquiryMultipleReplyQuoteCardInfo;
    private InquiryGoodsCardInfoBean inquiryReplyQuoteCardInfo;
    private InquiryGoodsCardInfoBean inquiryServiceInitiativeCardInfo;
    /**
     * The two card shapes use distinct types. MSKUCardInfoBean has structured properties and two
     * prices, while OSPUCardInfoBean has plain-text properties and a price range.
     */
    private MSKUCardInfoBean MSKUCardInfo;
    private OSPUCardInfoBean OSPUCardInfo;
    /**
     * Order card, whose status arrives both raw and as display text.
     */
    private OrderCardInfoBean orderCardInfo;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public ImCustomerInfoBean getImCustomerInfo() {
        return imCustomerInfo;
    }

    public void setImCustomerInfo(ImCustomerInfoBean imCustomerInfo) {
        this.imCustomerInfo = imCustomerInfo;
    }

    public FromUserInfoBean getFromUserInfo() {
        return fromUserInfo;
    }

    public void setFromUserInfo(FromUserInfoBean fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean.
     */
    public List<QuestionBean> getQuestionList() {
        return questionList;
    }

    /**
     * Keeps the caller's reference, so later edits to that list show up here too.
     */
    public void setQuestionList(List<QuestionBean> questionList) {
        this.questionList = questionList;
    }

    public GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public imRfqDTOBean getImRfqDTO() {
        return imRfqDTO;
    }

    public void setImRfqDTO(imRfqDTOBean imRfqDTO) {
        this.imRfqDTO = imRfqDTO;
    }

    public GoodsDTO getGoodsDTO() {
        return goodsDTO;
    }

    public void setGoodsDTO(GoodsDTO goodsDTO) {
        this.goodsDTO = goodsDTO;
    }

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public AutoReplyBean getAutoReplyDTO() {
        return autoReplyDTO;
    }

    public void setAutoReplyDTO(AutoReplyBean autoReplyDTO) {
        this.autoReplyDTO = autoReplyDTO;
    }

    public sizeBean getSize() {
        return size;
    }

    public void setSize(sizeBean size) {
        this.size = size;
    }

    public ActionBean getAction() {
        return action;
    }

    public void setAction(ActionBean action) {
        this.action = action;
    }

    /**
     * Returns one of the seven inquiry slots; a non-null result here says nothing about the
     * others.
     */
    public InquiryGoodsCardInfoBean getInquiryKAInitiativeCardInfo() {
        return inquiryKAInitiativeCardInfo;
    }

    public void setInquiryKAInitiativeCardInfo(InquiryGoodsCardInfoBean inquiryKAInitiativeCardInfo) {
        this.inquiryKAInitiativeCardInfo = inquiryKAInitiativeCardInfo;
    }

    public InquiryGoodsCardInfoBean getInquiryHawkerCardInfo() {
        return inquiryHawkerCardInfo;
    }

    public void setInquiryHawkerCardInfo(InquiryGoodsCardInfoBean inquiryHawkerCardInfo) {
        this.inquiryHawkerCardInfo = inquiryHawkerCardInfo;
    }

    public InquiryGoodsCardInfoBean getInquiryConvertCardInfo() {
        return inquiryConvertCardInfo;
    }

    public void setInquiryConvertCardInfo(InquiryGoodsCardInfoBean inquiryConvertCardInfo) {
        this.inquiryConvertCardInfo = inquiryConvertCardInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public InquiryGoodsCardInfoBean getInquiryGoodsCardInfo() {
        return inquiryGoodsCardInfo;
    }

    public void setInquiryGoodsCardInfo(InquiryGoodsCardInfoBean inquiryGoodsCardInfo) {
        this.inquiryGoodsCardInfo = inquiryGoodsCardInfo;
    }

    public InquiryGoodsCardInfoBean getInquiryMultipleReplyQuoteCardInfo() {
        return inquiryMultipleReplyQuoteCardInfo;
    }

    public void setInquiryMultipleReplyQuoteCardInfo(InquiryGoodsCardInfoBean inquiryMultipleReplyQuoteCardInfo) {
        this.inquiryMultipleReplyQuoteCardInfo = inquiryMultipleReplyQuoteCardInfo;
    }

    public InquiryGoodsCardInfoBean getInquiryReplyQuoteCardInfo() {
        return inquiryReplyQuoteCardInfo;
    }

    public void setInquiryReplyQuoteCardInfo(InquiryGoodsCardInfoBean inquiryReplyQuoteCardInfo) {
        this.inquiryReplyQuoteCardInfo = inquiryReplyQuoteCardInfo;
    }

    public InquiryGoodsCardInfoBean getInquiryServiceInitiativeCardInfo() {
        return inquiryServiceInitiativeCardInfo;
    }

    public void setInquiryServiceInitiativeCardInfo(InquiryGoodsCardInfoBean inquiryServiceInitiativeCardInfo) {
        this.inquiryServiceInitiativeCardInfo = inquiryServiceInitiativeCardInfo;
    }

    /**
     * Null unless set. Nothing here ties it to OSPUCardInfo, so both can be set at once.
     */
    public MSKUCardInfoBean getMSKUCardInfo() {
        return MSKUCardInfo;
    }

    public void setMSKUCardInfo(MSKUCardInfoBean MSKUCardInfo) {
        this.MSKUCardInfo = MSKUCardInfo;
    }

    public OSPUCardInfoBean getOSPUCardInfo() {
        return OSPUCardInfo;
    }

    public void setOSPUCardInfo(OSPUCardInfoBean OSPUCardInfo) {
        this.OSPUCardInfo = OSPUCardInfo;
    }

    public OrderCardInfoBean getOrderCardInfo() {
        return orderCardInfo;
    }

    public void setOrderCardInfo(OrderCardInfoBean orderCardInfo) {
        this.orderCardInfo = orderCardInfo;
    }

    /**
     * Three Strings stored as given, any of which may be null; no check ties groupId to groupName
     * or groupAvatar.
     */
    public static class GroupInfoBean implements Serializable {
        private String groupAvatar;
        private String groupId;
        private String groupName;

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

    }
    /**
     * Customer details as eight Strings, each null until set. Both name and nickName are kept, and
     * nothing here picks one for display.
     */
    public static class ImCustomerInfoBean implements Serializable {
        private String enduserId;
        private String mobile;
        private String nickName;
        private String name;
        private String systemVersion;
        /**
         * Separate from CreateImGroupBean's appVersion; no code here copies one into the other.
         */
        private String appVersion;
        private String avatar;
        /**
         * A type distinct from the outer bean's type and msgType.
         */
        private String type;

        public String getEnduserId() {
            return enduserId;
        }

        public void setEnduserId(String enduserId) {
            this.enduserId = enduserId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSystemVersion() {
            return systemVersion;
        }

        public void setSystemVersion(String systemVersion) {
            this.systemVersion = systemVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

    }
    /**
     * A card whose price is given twice, as price and secondPrice, both of the nested
     * MSKUCardInfoBean.Price type, and whose properties are structured key and value entries.
     */
    public static class MSKUCardInfoBean implements Serializable {
        private String id;
        private String supplierIssueId;
        /**
         * Holds PropertiesBean entries, unlike OSPUCardInfoBean.propertys, which holds plain
         * Strings, so moving data between the two cards needs a conversion.
         */
        private List<PropertiesBean> propertys;
        private List<String> supplierIds;
        /**
         * Same element type as the afterSaleService lists of OrderCardInfoBean and
         * InquiryGoodsCardInfoBean, so one piece of reading code can handle all three.
         */
        private List<AfterSaleServiceBean> afterSaleService;
        private String alias;
        /**
         * Qualified with the outer class name because three other nested classes also declare a
         * Price; inside this class the bare name would resolve to the same type.
         */
        private MSKUCardInfoBean.Price price;
        /**
         * Same Price type as price but a separate object, so its symbol, value, priceType and
         * priceTypeDesc are set on their own.
         */
        private MSKUCardInfoBean.Price secondPrice;
        private String imgUrl;
        private String unit;
        /**
         * quantity, unit and the price value are all Strings, so any total needs parsing first.
         * For example, quantity "10" and value "2.5" must become 10 and 2.5 before multiplying to
         * 25.
         */
        private String quantity;
        /**
         * A String, so no date parsing, comparison or time-zone handling happens here.
         */
        private String priceExpireDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSupplierIssueId() {
            return supplierIssueId;
        }

        public void setSupplierIssueId(String supplierIssueId) {
            this.supplierIssueId = supplierIssueId;
        }

        /**
         * Returns the live list, not a copy.
         */
        public List<PropertiesBean> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<PropertiesBean> propertys) {
            this.propertys = propertys;
        }

        public List<String> getSupplierIds() {
            return supplierIds;
        }

        public void setSupplierIds(List<String> supplierIds) {
            this.supplierIds = supplierIds;
        }

        public List<AfterSaleServiceBean> getAfterSaleService() {
            return afterSaleService;
        }

        public void setAfterSaleService(List<AfterSaleServiceBean> afterSaleService) {
            this.afterSaleService = afterSaleService;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public MSKUCardInfoBean.Price getPrice() {
            return price;
        }

        public void setPrice(MSKUCardInfoBean.Price price) {
            this.price = price;
        }

        public MSKUCardInfoBean.Price getSecondPrice() {
            return secondPrice;
        }

        public void setSecondPrice(MSKUCardInfoBean.Price secondPrice) {
            this.secondPrice = secondPrice;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getPriceExpireDate() {
            return priceExpireDate;
        }

        public void setPriceExpireDate(String priceExpireDate) {
            this.priceExpireDate = priceExpireDate;
        }

        /**
         * The only Price variant with priceType and priceTypeDesc; the other three lack them.
         */
        public static class Price implements Serializable {
            private String symbol;
            private String value;
            /**
             * An int, so an unset priceType reads 0 and cannot be told apart from an explicit 0.
             */
            private int priceType;
            private String priceTypeDesc;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getPriceType() {
                return priceType;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public String getPriceTypeDesc() {
                return priceTypeDesc;
            }

            public void setPriceTypeDesc(String priceTypeDesc) {
                this.priceTypeDesc = priceTypeDesc;
            }

        }
    }
    /**
     * Keeps both orderStatus and orderStatusStr. Nothing here derives one from the other, so they
     * can disagree.
     */
    public static class OrderCardInfoBean implements Serializable {
        private String id;
        private String orderStatus;
        private List<AfterSaleServiceBean> afterSaleService;
        private String orderNo;
        private String orderStatusStr;
        private String imgUrl;
        private String goodsName;
        private String quantity;
        private String unit;
        private String deliveryTime;
        /**
         * Stored next to price and quantity with no check between them. Quantity "4", value "3"
         * and totalAmount "15" would all be kept as given.
         */
        private String totalAmount;
        private OrderCardInfoBean.Price price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public List<AfterSaleServiceBean> getAfterSaleService() {
            return afterSaleService;
        }

        public void setAfterSaleService(List<AfterSaleServiceBean> afterSaleService) {
            this.afterSaleService = afterSaleService;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public OrderCardInfoBean.Price getPrice() {
            return price;
        }

        public void setPrice(OrderCardInfoBean.Price price) {
            this.price = price;
        }

        /**
         * Holds symbol and value only, unlike MSKUCardInfoBean.Price.
         */
        public static class Price implements Serializable {
            private String symbol;
            private String value;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
    /**
     * Gives a price range as highestPrice and lowestPrice Strings at card level, while its Price
     * holds only a symbol. Showing a range means pairing that symbol with both strings, for
     * example symbol, "5" and "9".
     */
    public static class OSPUCardInfoBean implements Serializable {
        private List<String> supplierIds;
        private String id;
        private String alias;
        private String highestPrice;
        private String lowestPrice;
        private String imgUrl;
        private String unit;
        private String quantity;
        /**
         * Plain Strings, not PropertiesBean, so entries have no key, value or showType.
         */
        private List<String> propertys;
        private OSPUCardInfoBean.Price price;
        private String priceExpireDate;

        public List<String> getSupplierIds() {
            return supplierIds;
        }

        public void setSupplierIds(List<String> supplierIds) {
            this.supplierIds = supplierIds;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public List<String> getPropertys() {
            return propertys;
        }

        public void setPropertys(List<String> propertys) {
            this.propertys = propertys;
        }

        public OSPUCardInfoBean.Price getPrice() {
            return price;
        }

        public void setPrice(OSPUCardInfoBean.Price price) {
            this.price = price;
        }

        public String getPriceExpireDate() {
            return priceExpireDate;
        }

        public void setPriceExpireDate(String priceExpireDate) {
            this.priceExpireDate = priceExpireDate;
        }

        /**
         * Has only a symbol, so a price amount for this card must come from highestPrice or
         * lowestPrice.
         */
        public static class Price implements Serializable {
            private String symbol;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

        }
    }
    /**
     * Sender's avatar, nickname and UId as Strings. The field keeps the spelling UId, and getUId
     * and setUId follow it.
     */
    public static class FromUserInfoBean implements Serializable {
        private String avatar;
        private String nickName;
        private String UId;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUId() {
            return UId;
        }

        public void setUId(String UId) {
            this.UId = UId;
        }

    }
    /**
     * The item type of both question lists and of the rows in CustomMessageAutoReplyAdapter and
     * CustomMessageFAQAdapter; those adapters read only question.
     */
    public static class QuestionBean implements Serializable {
        private String question;
        /**
         * Not read by either adapter's convert.
         */
        private String id;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

    }
    /**
     * Holds only the goods and supplier ids; display details are in GoodsDTO.
     */
    public static class GoodsInfoBean implements Serializable {
        private String goodsId;
        private String supplierId;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

    }
    /**
     * Display details of goods. price and symbol are separate Strings, so shown text comes from
     * joining them, and both priceTypeName and priceTypeDesc are kept.
     */
    public static class GoodsDTO implements Serializable {
        private String title;
        private String priceTypeName;
        private String priceTypeDesc;
        private String price;
        private String symbol;
        private String unit;
        /**
         * A list of Strings, null until set, returned as stored without a copy.
         */
        private List<String> detail;
        private String goodsImg;
        private String goodsId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPriceTypeName() {
            return priceTypeName;
        }

        public void setPriceTypeName(String priceTypeName) {
            this.priceTypeName = priceTypeName;
        }

        public String getPriceTypeDesc() {
            return priceTypeDesc;
        }

        public void setPriceTypeDesc(String priceTypeDesc) {
            this.priceTypeDesc = priceTypeDesc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public List<String> getDetail() {
            return detail;
        }

        public void setDetail(List<String> detail) {
            this.detail = detail;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

    }
    /**
     * Auto-reply text with its own QuestionBean list, whose items the auto-reply adapter can
     * render through getQuestion.
     */
    public static class AutoReplyBean implements Serializable {
        private List<QuestionBean> questionList;
        private String content;

        public List<QuestionBean> getQuestionList() {
            return questionList;
        }

        public void setQuestionList(List<QuestionBean> questionList) {
            this.questionList = questionList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
    /**
     * Has no fields or methods, so an instance carries no data; only whether the outer action is
     * null tells anything.
     */
    public static class ActionBean implements Serializable {

    }
    /**
     * Shared by seven card slots of the outer class. Status comes both as inquiryStatus and as
     * display text, and comparison results arrive as ready-made Strings.
     */
    public static class InquiryGoodsCardInfoBean implements Serializable {
        private List<AfterSaleServiceBean> afterSaleService;
        private String id;
        private String inquiryNo;
        private String inquiryStatus;
        private String inquiryStatusStr;
        private String goodsAvatar;
        private String goodsName;
        private String quantity;
        private String unit;
        private String deliveryTime;
        private String totalAmount;
        private InquiryGoodsCardInfoBean.Price price;
        /**
         * A String rather than a boolean, so a flag check must compare text, and null differs from
         * every text value.
         */
        private String showKABehalfConfirm;
        private String lowestPrice;
        /**
         * A String, so using it as a count needs parsing, for example "3" to 3; Integer.parseInt
         * throws NumberFormatException on null or non-numeric text.
         */
        private String supplierCounter;
        /**
         * The three compare fields hold finished text; nothing here computes them from quantity,
         * deliveryTime or price.
         */
        private String compareQuantityStr;
        private String compareDeliveryTimeStr;
        private String comparePriceStr;

        public List<AfterSaleServiceBean> getAfterSaleService() {
            return afterSaleService;
        }

        public void setAfterSaleService(List<AfterSaleServiceBean> afterSaleService) {
            this.afterSaleService = afterSaleService;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInquiryNo() {
            return inquiryNo;
        }

        public void setInquiryNo(String inquiryNo) {
            this.inquiryNo = inquiryNo;
        }

        public String getInquiryStatus() {
            return inquiryStatus;
        }

        public void setInquiryStatus(String inquiryStatus) {
            this.inquiryStatus = inquiryStatus;
        }

        public String getInquiryStatusStr() {
            return inquiryStatusStr;
        }

        public void setInquiryStatusStr(String inquiryStatusStr) {
            this.inquiryStatusStr = inquiryStatusStr;
        }

        public String getGoodsAvatar() {
            return goodsAvatar;
        }

        public void setGoodsAvatar(String goodsAvatar) {
            this.goodsAvatar = goodsAvatar;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public InquiryGoodsCardInfoBean.Price getPrice() {
            return price;
        }

        public void setPrice(InquiryGoodsCardInfoBean.Price price) {
            this.price = price;
        }

        public String getShowKABehalfConfirm() {
            return showKABehalfConfirm;
        }

        public void setShowKABehalfConfirm(String showKABehalfConfirm) {
            this.showKABehalfConfirm = showKABehalfConfirm;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getSupplierCounter() {
            return supplierCounter;
        }

        public void setSupplierCounter(String supplierCounter) {
            this.supplierCounter = supplierCounter;
        }

        public String getCompareQuantityStr() {
            return compareQuantityStr;
        }

        public void setCompareQuantityStr(String compareQuantityStr) {
            this.compareQuantityStr = compareQuantityStr;
        }

        public String getCompareDeliveryTimeStr() {
            return compareDeliveryTimeStr;
        }

        public void setCompareDeliveryTimeStr(String compareDeliveryTimeStr) {
            this.compareDeliveryTimeStr = compareDeliveryTimeStr;
        }

        public String getComparePriceStr() {
            return comparePriceStr;
        }

        public void setComparePriceStr(String comparePriceStr) {
            this.comparePriceStr = comparePriceStr;
        }

        /**
         * Holds symbol and value like OrderCardInfoBean.Price, but it is a distinct type, so one
         * cannot be assigned to the other.
         */
        public static class Price implements Serializable {
            private String symbol;
            private String value;

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }
    /**
     * A key, a value and a showType for one entry of MSKUCardInfoBean's property list.
     */
    public static class PropertiesBean implements Serializable {
        /**
         * A boxed Integer, so it can be null, unlike the int fields elsewhere in this bean.
         */
        private Integer showType;
        private String key;
        private String value;

        /**
         * Returns the boxed value; assigning it to an int or switching on it unboxes it and throws
         * NullPointerException when it is null.
         */
        public Integer getShowType() {
            return showType;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
    /**
     * Has the same seven fields as the top-level AfterSaleBean, and extra reuses
     * AfterSaleBean.ExtraBean. The two classes share no supertype, so converting between them
     * means copying field by field.
     */
    public static class AfterSaleServiceBean implements Serializable {
        private String code;
        private String name;
        private String selectedCode;
        private String selectedDes;
        private String selectedName;
        private String selectedValue;
        /**
         * Typed with AfterSaleBean's nested class, so a change there changes this field too.
         */
        private AfterSaleBean.ExtraBean extra;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelectedCode() {
            return selectedCode;
        }

        public void setSelectedCode(String selectedCode) {
            this.selectedCode = selectedCode;
        }

        public String getSelectedDes() {
            return selectedDes;
        }

        public void setSelectedDes(String selectedDes) {
            this.selectedDes = selectedDes;
        }

        public String getSelectedName() {
            return selectedName;
        }

        public void setSelectedName(String selectedName) {
            this.selectedName = selectedName;
        }

        public String getSelectedValue() {
            return selectedValue;
        }

        public void setSelectedValue(String selectedValue) {
            this.selectedValue = selectedValue;
        }

        public AfterSaleBean.ExtraBean getExtra() {
            return extra;
        }

        public void setExtra(AfterSaleBean.ExtraBean extra) {
            this.extra = extra;
        }

    }
    /**
     * Ten String fields, numeric ones included, so rfqNum, quoNum and quoPrice arrive unparsed and
     * need converting before any arithmetic.
     */
    public static class imRfqDTOBean implements Serializable {
        private String title;
        private String goodsName;
        private String expectTime;
        private String type;
        private String rfqNum;
        private String unitCode;
        private String quoNum;
        private String quoPrice;
        private String priceTypeName;
        private String rfqInfoId;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRfqNum() {
            return rfqNum;
        }

        public void setRfqNum(String rfqNum) {
            this.rfqNum = rfqNum;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getQuoNum() {
            return quoNum;
        }

        public void setQuoNum(String quoNum) {
            this.quoNum = quoNum;
        }

        public String getQuoPrice() {
            return quoPrice;
        }

        public void setQuoPrice(String quoPrice) {
            this.quoPrice = quoPrice;
        }

        public String getPriceTypeName() {
            return priceTypeName;
        }

        public void setPriceTypeName(String priceTypeName) {
            this.priceTypeName = priceTypeName;
        }

        public String getRfqInfoId() {
            return rfqInfoId;
        }

        public void setRfqInfoId(String rfqInfoId) {
            this.rfqInfoId = rfqInfoId;
        }

    }
    /**
     * Has no fields, like ActionBean, so an instance holds no data.
     */
    public static class sizeBean implements Serializable {

    }
}
