/*
 * Models a nested voice-help payload made of a top-level type, one greetings object and a list of
 * navigation commands. The greetings object carries its own list of helper tips. Each tip holds a
 * navigationId, and so does each navigation command, which lets a tip be matched to a command by
 * comparing those ids. The nested classes are static, so each can be created without an outer
 * instance. Lists are stored and returned by reference and stay null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.List;

public class HelpVoiceResult {
    /**
     * This top-level type is separate from the type field inside OpNoticeGreetingsDTOBean; setting
     * one does not change the other.
     */
    private String type;
    private OpNoticeGreetingsDTOBean opNoticeGreetingsDTO;
    private List<VoiceNavigationInfoDTOListBean> voiceNavigationInfoDTOList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public OpNoticeGreetingsDTOBean getOpNoticeGreetingsDTO() {
        return opNoticeGreetingsDTO;
    }

    public void setOpNoticeGreetingsDTO(OpNoticeGreetingsDTOBean opNoticeGreetingsDTO) {
        this.opNoticeGreetingsDTO = opNoticeGreetingsDTO;
    }

    public List<VoiceNavigationInfoDTOListBean> getVoiceNavigationInfoDTOList() {
        return voiceNavigationInfoDTOList;
    }

    public void setVoiceNavigationInfoDTOList(List<VoiceNavigationInfoDTOListBean> voiceNavigationInfoDTOList) {
        this.voiceNavigationInfoDTOList = voiceNavigationInfoDTOList;
    }

    /**
     * One greeting block with its own type code, type name, comment text and id, plus the helper
     * tips shown with it.
     */
    public static class OpNoticeGreetingsDTOBean {
        private String type;
        private String typeName;
        private String comment;
        private String greetingsId;
        /**
         * Stays null until setHelperTips is called, so code that loops over it directly must
         * handle a greeting that has no tips.
         */
        private List<HelperTipsBean> helperTips;

        public String getGreetingsId() {
            return greetingsId;
        }

        public void setGreetingsId(String greetingsId) {
            this.greetingsId = greetingsId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public List<HelperTipsBean> getHelperTips() {
            return helperTips;
        }

        public void setHelperTips(List<HelperTipsBean> helperTips) {
            this.helperTips = helperTips;
        }

        /**
         * One prompt line: askTip is the prompt text and navigationId links it to a
         * VoiceNavigationInfoDTOListBean with the same id.
         */
        public static class HelperTipsBean {
            private String navigationId;
            private String askTip;

            public String getNavigationId() {
                return navigationId;
            }

            public void setNavigationId(String navigationId) {
                this.navigationId = navigationId;
            }

            public String getAskTip() {
                return askTip;
            }

            public void setAskTip(String askTip) {
                this.askTip = askTip;
            }
        }
    }

    /**
     * One voice command entry, holding a jump URL, the command's type, code, name and keyword, an
     * enable flag and two tip texts.
     */
    public static class VoiceNavigationInfoDTOListBean {
        private String jumpUrl;
        private String navigationId;
        private String commandType;
        private String commandCode;
        private String commandName;
        private String commandKeyword;
        /**
         * isEnable is an int rather than a boolean, so it reads 0 when never set, and no range of
         * values is enforced here.
         */
        private int isEnable;
        private String defineTip;
        /**
         * This askTip is independent of HelperTipsBean.askTip; nothing here copies one into the
         * other.
         */
        private String askTip;

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getNavigationId() {
            return navigationId;
        }

        public void setNavigationId(String navigationId) {
            this.navigationId = navigationId;
        }

        public String getCommandType() {
            return commandType;
        }

        public void setCommandType(String commandType) {
            this.commandType = commandType;
        }

        public String getCommandCode() {
            return commandCode;
        }

        public void setCommandCode(String commandCode) {
            this.commandCode = commandCode;
        }

        public String getCommandName() {
            return commandName;
        }

        public void setCommandName(String commandName) {
            this.commandName = commandName;
        }

        public String getCommandKeyword() {
            return commandKeyword;
        }

        public void setCommandKeyword(String commandKeyword) {
            this.commandKeyword = commandKeyword;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public String getDefineTip() {
            return defineTip;
        }

        public void setDefineTip(String defineTip) {
            this.defineTip = defineTip;
        }

        public String getAskTip() {
            return askTip;
        }

        public void setAskTip(String askTip) {
            this.askTip = askTip;
        }
    }
}
