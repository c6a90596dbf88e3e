/*
 * Binds one form row view to its form type, an optional lookup flag and the name of a data-object
 * property, and moves values between that property and plain objects through reflection.
 * getContent calls the source's getter for fieldName. setContent calls the holder's setter after
 * converting the value to the field's type. Each instance takes a distinct integer key from a
 * static counter, which FormViewUtils uses as the tag of clickable inner views.
 */
package com.quatatra.qbuikit.view.form.utils;

import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FormViewBean<V extends View>{



    /**
     * Shared counter for keys: the first bean made gets 1024, the next 1025, and so on.
     */
    private static int sID = 1024;
    private int key = sID ++;

    private V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public int getKey() {
        return key;
    }

    private FormType formType;      // 表单类型
    private String flag;            // 标记
    private String fieldName;       // 资源的对象 get、set字段 的 名字


    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public FormType getFormType() {
        return formType;
    }

    public void setFormType(FormType formType) {
        this.formType = formType;
    }

    /**
     * Returns the result of source.get<FieldName>(), for example getScore() when fieldName is
     * "score". It returns null when source or fieldName is empty or the reflective call fails.
     */
    public Object getContent(Object source) {
        if(source != null && !TextUtils.isEmpty(fieldName)){
            try {
                Class cls = source.getClass();
                String name =  "get" + toUpperCase4Index(fieldName);
                // getDeclaredMethod sees only methods declared by the source's own class, so an
                // inherited getter ends in NoSuchMethodException and a null result.
                return cls.getDeclaredMethod(name).invoke(source);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public void setContent(Object holder, Object source) {
        if(holder != null && !TextUtils.isEmpty(fieldName)){
            try {
                String name =  "set" + toUpperCase4Index(fieldName.trim());
                // The field must exist on the holder's own class under exactly fieldName, and its
                // setter is looked up with that field's declared type.
                Field field = holder.getClass().getDeclaredField(fieldName);
                // Object fields print as "class java.lang.Integer" and primitives as "int", which
                // is why each case below lists both forms.
                String filedType = field.getGenericType().toString();
                Method method = holder.getClass().getDeclaredMethod(name,field.getType());
                // A null source is treated as empty, and an empty value falls back to "0".
                String sce = source == null ? "" : source + "";
                if(TextUtils.isEmpty(sce)){
                    sce = "0";
                }
                // Numeric cases parse sce, so a null or empty source stores 0. Non-numeric text
                // throws NumberFormatException, which none of the catch clauses handle.
                switch (filedType) {
                    case "class java.lang.Double":
                    case "double":
                        method.invoke(holder, Double.parseDouble(sce));
                        break;

                    case "class java.lang.Float":
                    case "float":
                        method.invoke(holder, Float.parseFloat(sce));
                        break;

                    case "class java.lang.Integer":
                    case "int":
                        method.invoke(holder, Integer.parseInt(sce));
                        break;

                    case "class java.lang.Long":
                    case "long":
                        method.invoke(holder, Long.parseLong(sce));
                        break;

                    case "class java.lang.String":
                        // Uses source+"" rather than sce, so the "0" fallback does not reach
                        // String fields.
                        method.invoke(holder, source+"");
                        break;

                    case "class java.lang.Boolean":
                    case "boolean":
                        // Only an actual Boolean is written; any other source leaves the field
                        // unchanged.
                        if(source instanceof Boolean){
                            method.invoke(holder, source);
                        }
                        break;

                    default:
                        method.invoke(holder, source);
                        break;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * XOR with 32 flips 'a'..'z' to uppercase ('a' is 97, 97 ^ 32 = 65, 'A'); every other
     * character is returned as is.
     */
    public static char toUpperCase(char chars){
        if(chars >= 'a' && chars <= 'z'){
            chars = (char) (chars ^ 32);
        }
        return chars;
    }

    /**
     * Uppercases only the first character, so "score" becomes "Score". getContent and setContent
     * call it only after checking that fieldName is not empty.
     */
    public static String toUpperCase4Index(String args){
        char[] chars = args.toCharArray();
        chars[0] = toUpperCase(chars[0]);
        return String.valueOf(chars);
    }
}
