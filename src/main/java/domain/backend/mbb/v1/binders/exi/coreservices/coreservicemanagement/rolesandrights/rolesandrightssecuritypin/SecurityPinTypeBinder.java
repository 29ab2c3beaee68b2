/*
 * Binds a security-pin element into a SecurityPinType by walking the reader's events after
 * ExiUtils.require with code 1. Each event of type 1 names a child element: "challenge" and
 * "securityPinHash" are read as strings through SimpleTypeBinder and set on the model. Event types
 * 2 or 9 end the walk, and type 0 aborts it. After the loop, require with code 2 runs, and the
 * model is stored on the caller's context and returned. Number, I/O and EXI decoder errors are
 * logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypin.SecurityPinType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinTypeBinder implements IModelBinder
{
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // One child context is reused for every child element, and its name is overwritten
            // before each dispatch.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            SecurityPinType model = new SecurityPinType();
            boolean done = false;
            // done is computed from the current event before any next() call, so if the reader
            // already sits on type 2 or 9 the body never runs and no child is read.
            for(done=(reader.eventType==2||reader.eventType==9);!done;) {
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        // This BinderException is thrown directly, without the log entry the catch
                        // blocks below write.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Set before the child binder runs, so SimpleTypeBinder gets the name of
                        // the element it is reading.
                        nextContext.name = reader.localName;
                        if ("challenge".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setChallenge((String) child);
                        }
                        else if ("securityPinHash".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setSecurityPinHash((String) child);
                        }
                        break;
                    case 9:
                        done=true;
                        break;
                    case 2:
                        done=true;
                        break;
                }
                if (done) {
                    break; //the break in a switch is not enough
                }
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        }
        catch (NumberFormatException e) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        }
        catch (EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
    
}
