// Stand-in for EasyHttp's ResponseClass written for this project: an anonymous subclass carries the answer type.
package com.hjq.http.model;

public abstract class ResponseClass<T> {
}
