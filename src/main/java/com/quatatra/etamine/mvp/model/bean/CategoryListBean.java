/*
 * Models a three-level category tree as nested mutable holders. The outer bean, which extends
 * LibBaseBean, keeps a list of CategoryListItemBean children, and each of those keeps a list of
 * CategoryListGoodsBean entries, which have no children of their own and end the tree. All three
 * levels repeat the same six string fields, so code that walks the tree can read a node's
 * attributes the same way at any depth. Nothing is built or validated here, and the lists stay
 * null until a setter supplies them.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.base.LibBaseBean;

import java.util.List;

public class CategoryListBean  extends LibBaseBean{

    private String classifyId;
    private String classifyName;
    private String classfyIcon;
    private String smallImage;
    /**
     * wordPart and wordsContent are two separate string fields, filled and read independently of
     * each other.
     */
    private String wordPart;
    private String wordsContent;
    /**
     * Null until setChilds is called, so code walking the tree must check for null before
     * iterating.
     */
    private List<CategoryListItemBean> childs;

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public String getClassfyIcon() {
        return classfyIcon;
    }

    public void setClassfyIcon(String classfyIcon) {
        this.classfyIcon = classfyIcon;
    }

    public String getSmallImage() {
        return smallImage;
    }

    public void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public String getWordPart() {
        return wordPart;
    }

    public void setWordPart(String wordPart) {
        this.wordPart = wordPart;
    }

    public String getWordsContent() {
        return wordsContent;
    }

    public void setWordsContent(String wordsContent) {
        this.wordsContent = wordsContent;
    }


    /**
     * Returns the stored list itself, so adding or removing through the result changes this bean's
     * children.
     */
    public List<CategoryListItemBean> getChilds() {
        return childs;
    }

    public void setChilds(List<CategoryListItemBean> childs) {
        this.childs = childs;
    }

    /**
     * Middle level of the tree. Unlike the outer bean it does not extend LibBaseBean, and its
     * children are goods-level entries rather than further items.
     */
    public static class CategoryListItemBean {

        private String classifyId;
        private String classifyName;
        private String classfyIcon;
        private String smallImage;
        private String wordPart;
        private String wordsContent;
        /**
         * Null until set; an empty list and a missing list are distinct states here.
         */
        private List<CategoryListGoodsBean> childs;

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassfyIcon() {
            return classfyIcon;
        }

        public void setClassfyIcon(String classfyIcon) {
            this.classfyIcon = classfyIcon;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }

        public String getWordPart() {
            return wordPart;
        }

        public void setWordPart(String wordPart) {
            this.wordPart = wordPart;
        }

        public String getWordsContent() {
            return wordsContent;
        }

        public void setWordsContent(String wordsContent) {
            this.wordsContent = wordsContent;
        }

        public List<CategoryListGoodsBean> getChilds() {
            return childs;
        }

        /**
         * Replaces the whole child list with the given reference; passing null clears it.
         */
        public void setChilds(List<CategoryListGoodsBean> childs) {
            this.childs = childs;
        }

    }


    /**
     * Leaf level of the tree: it has the same six string fields as its parents but no child list,
     * so traversal stops here.
     */
    public static class CategoryListGoodsBean {

        private String classifyId;
        private String classifyName;
        private String classfyIcon;
        private String smallImage;
        private String wordPart;
        private String wordsContent;

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassfyIcon() {
            return classfyIcon;
        }

        public void setClassfyIcon(String classfyIcon) {
            this.classfyIcon = classfyIcon;
        }

        public String getSmallImage() {
            return smallImage;
        }

        public void setSmallImage(String smallImage) {
            this.smallImage = smallImage;
        }

        public String getWordPart() {
            return wordPart;
        }

        public void setWordPart(String wordPart) {
            this.wordPart = wordPart;
        }

        public String getWordsContent() {
            return wordsContent;
        }

        public void setWordsContent(String wordsContent) {
            this.wordsContent = wordsContent;
        }




    }
}
