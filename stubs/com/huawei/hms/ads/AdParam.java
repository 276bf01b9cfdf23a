// Stand-in for HMS.
package com.huawei.hms.ads;

public class AdParam {
  public static class Builder {
    public AdParam build() { return new AdParam(); }
  }
}
