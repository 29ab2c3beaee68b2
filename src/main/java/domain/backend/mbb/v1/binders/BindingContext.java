/*
 * Holds the state handed to a model binder: the bound model, a namespace and an element name.
 */
package domain.backend.mbb.v1.binders;

public class BindingContext
{
    public Object model;
    public String namespace;

    public String name;

    public BindingContext(Object model, String namespace, String name)
    {
        this.model = model;
        this.namespace = namespace;
        this.name = name;
    }
}
