/*
 * Holds the text sent as a request body, either set directly or built by reflection as a flat JSON
 * object from an object's fields.
 */
package com.quatatra.qbanalyticslib.net;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestBody {

  private String requestString;

  public void setBodyObject(Object bean) {
    if (bean != null) {
      Field[] fields = bean.getClass().getDeclaredFields();
      if (fields != null) {
        JSONObject jsonObject = new JSONObject();

        // Only fields declared on the bean's own class are read. Each value is stored as its
        // toString text, so an int field count = 3 becomes "count":"3".
        for (Field f : fields) {

          String name = f.getName();
          try {
            f.setAccessible(true);
            Object o = f.get(bean);
            // fields holding null are left out of the JSON body
            String value = o != null ? o.toString() : null;
            if (value != null) {
              jsonObject.put(name, value);
            }
          } catch (IllegalAccessException | JSONException e) {
            e.printStackTrace();
          }
        }

        requestString = jsonObject.toString();
      }
    }
  }

  public void setBodyString(String value) {
    requestString = value;
  }

  @Override public String toString() {
    return requestString;
  }
}
