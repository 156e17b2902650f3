package kotlin.reflect.descriptors

/**
 * Argument value holding a string exactly as passed in.
 */
public class StringValue(val value: String) : ArgumentValue()
