/*
 * Builds an AuthorizationForOperationMkRequestType from one EXI element by walking decoder events
 * until that element ends. After the start event is checked, each child start event with one of
 * four known names is handed to SimpleTypeBinder. The resulting string is stored on the model, and
 * one of the four is Base64-decoded first. Unknown children and attribute events are passed over.
 * A closing end-element check follows, and the model is both stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.authorizationforoperationmkrequest.AuthorizationForOperationMkRequestType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Model binder for AuthorizationForOperationMkRequestType.
 */
public class AuthorizationForOperationMkRequestTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            // Extract data from context
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // One context is reused for every child; its name is overwritten before each child
            // binder call.
            ExiBindingContext myContext = new ExiBindingContext(
                reader, null, "http://www.vw.com/mbb/rolesAndRights",
                context.name);
            ExiUtils.require(reader, 1, 
                null, context.name);
            AuthorizationForOperationMkRequestType model = new AuthorizationForOperationMkRequestType();
            
            // Flags
            boolean completed = 
                   reader.eventType == 2
                || reader.eventType == 9;
            
            // Loop through the EXI fragment until the current element is completed
            while (!completed) {
                // Advances before inspecting; a reader already on an end (2) or terminating (9)
                // event skips the loop entirely.
                reader.next();
                switch (reader.eventType) {
                // No more data
                case 0:
                    // Event 0 before the element closes means the input ended early, and this is
                    // reported as a BinderException.
                    throw new BinderException("Invalid Xml format!");
                // Start of element. Check element names and call appropriate binders recursively
                case 1:
                    // The name must be set before the child binder runs, because the binder is
                    // called with this shared context.
                    myContext.name = reader.localName;
                    if ("diagnosisAddress".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object child = binder.parse(myContext);
                        model.setDiagnosisAddress((String)child);
                        // Continue goes straight back to reader.next(); completed is still false
                        // here, so skipping the check below changes nothing.
                        continue;
                    }
                    if ("mbbUserId".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object child = binder.parse(myContext);
                        model.setMbbUserId((String)child);
                        continue;
                    }
                    if ("mkIaaId".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object child = binder.parse(myContext);
                        model.setMkIaaId((String)child);
                        continue;
                    }
                    if ("mkIaaIdSignatureProtocol".equals(reader.localName)) {
                        IModelBinder binder = new SimpleTypeBinder();
                        Object child = binder.parse(myContext);
                        // The signature protocol arrives as text and is stored only after the
                        // project's Base64 helper decodes it.
                        model.setMkIaaIdSignatureProtocol(Base64.decode((String)child));
                        continue;
                    }
                    // An unrecognised child is not bound; its events are then stepped through one
                    // by one in the loop.
                    break;
                // End of element. We don't check element names as we expect only the correct data from the decoder
                case 2:
                    // Any end-element event ends the loop, whatever element it belongs to.
                    completed = true;                    
                    break;
                // Also terminates the current element
                case 9:
                    completed = true;
                    break;
                default: 
                    break;
                }
                //end event
                if (completed) {
                    break;
                }
            }
            // We expect the end-element event here
            ExiUtils.require(reader, 2, null, null);
            // The model also lands on the context passed in, so a wrapping binder that supplied
            // this context can read it there.
            context.model = model;
            return model;
        } catch(NumberFormatException e) {
            // Number, I/O and decoder errors are each logged under this class name and rethrown as
            // BinderException with the original cause.
            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch(IOException e) {
            Log.e(getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch(EFXException e) {
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
