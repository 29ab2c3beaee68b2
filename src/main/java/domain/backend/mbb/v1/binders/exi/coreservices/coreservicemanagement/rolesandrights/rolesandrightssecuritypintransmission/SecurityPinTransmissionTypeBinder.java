/*
 * Binds a security-pin transmission element into a SecurityPinTransmissionType by walking reader
 * events after ExiUtils.require with code 1. For each event of type 1, the element name picks a
 * setter: "challenge" and "userChallenge" take strings from SimpleTypeBinder,
 * "hashProcedureVersion" is parsed to a long, and any other name is handed to
 * ExiUtils.skipElement. Event types 2 or 9 stop the loop, and type 0 aborts it. Afterwards require
 * with code 2 runs, and the model is stored on the caller's context and returned, with number, I/O
 * and EXI decoder errors logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.rolesandrightssecuritypintransmission.SecurityPinTransmissionType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class SecurityPinTransmissionTypeBinder implements IModelBinder
{
    
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException
    {
        try {
            ExiBindingContext context = (ExiBindingContext) bindingContext;
            Reader reader = context.reader;
            // A single child context is reused for all children; only its name changes between
            // dispatches.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/rolesAndRights", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            SecurityPinTransmissionType model = new SecurityPinTransmissionType();
            boolean done = false;
            // The initial value comes from the current event, so a reader already on type 2 or 9
            // skips the loop entirely and all fields stay unset.
            for(done=(reader.eventType==2||reader.eventType==9);!done;) {
                reader.next();
                switch(reader.eventType) {
                    case 0:
                        // Thrown straight out of the method, without the logging done by the catch
                        // blocks.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Updated before dispatch so the child binder reads under the name of the
                        // current element.
                        nextContext.name = reader.localName;
                        if ("challenge".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setChallenge((String) child);
                        }
                        else if ("userChallenge".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setUserChallenge((String) child);
                        }
                        else if ("hashProcedureVersion".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // For example text "3" gives 3L, while text such as "3.0" or a null
                            // result throws NumberFormatException, which the first catch below
                            // logs and rethrows as BinderException.
                            model.setHashProcedureVersion(Long.parseLong((String) child));
                        }
                        else {
                            // Unlike SecurityPinTypeBinder, which calls nothing for unknown names,
                            // this hands them to ExiUtils.skipElement before the next event is
                            // read.
                            ExiUtils.skipElement(reader);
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
