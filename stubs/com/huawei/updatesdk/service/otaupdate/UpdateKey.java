// Stand-in for HMS.
package com.huawei.updatesdk.service.otaupdate;

public class UpdateKey {
  public static final String STATUS = "status";
}
