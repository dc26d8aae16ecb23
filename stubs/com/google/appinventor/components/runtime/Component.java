// Stand-in for the builder's component runtime (com.google.appinventor.components.runtime): what
// every component is, the screen among them.
package com.google.appinventor.components.runtime;

public interface Component {
}
