/*
 * Adds the stream reader to the binding context, so binders can pull events while passing along
 * the model, namespace and name.
 */
package domain.backend.mbb.v1.binders.exi;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BindingContext;

public class ExiBindingContext extends BindingContext
{
    public Reader reader;

    public ExiBindingContext(Reader reader, Object model, String namespace, String name)
    {
        super(model, namespace, name);
        this.reader = reader;
    }
}
