/*
 * Stores header names and values in one flat list of alternating pairs, which getKeys and
 * getValues split back apart so that equal indexes match.
 */
package com.quatatra.qbanalyticslib.net;

import java.util.ArrayList;
import java.util.List;

public class Headers {
  private List<String> namesAndValues = new ArrayList<>();

  public void header(String key, String value) {
    namesAndValues.add(key);
    namesAndValues.add(value);
  }

  public List<String> getKeys() {
    List<String> keyList = new ArrayList<>();
    int size = namesAndValues.size();
    // Even indexes hold names. Duplicate names stay as separate pairs.
    for (int i = 0; i < size; i += 2) {
      keyList.add(namesAndValues.get(i));
    }
    return keyList;
  }

  public List<String> getValues() {
    List<String> valueList = new ArrayList<>();
    int size = namesAndValues.size();
    for (int i = 1; i < size; i += 2) {
      valueList.add(namesAndValues.get(i));
    }
    return valueList;
  }
}
