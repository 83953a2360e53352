// Stand-in for XRouter's SerializationService: the service that would turn objects to and from text; none is registered.
package com.xuexiang.xrouter.facade.service;

public interface SerializationService {
}
