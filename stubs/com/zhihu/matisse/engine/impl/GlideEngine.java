// Replacement for the Matisse library, which no registry serves: its thumbnail engine (the device's picker draws its own).
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
}
