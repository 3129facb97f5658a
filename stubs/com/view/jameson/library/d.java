// Stand-in for jameson's card library: d is one of its classes under an obfuscated name. The project
// only declares a field of this type and never uses it, so the class is empty.
package com.view.jameson.library;

public class d {
}
