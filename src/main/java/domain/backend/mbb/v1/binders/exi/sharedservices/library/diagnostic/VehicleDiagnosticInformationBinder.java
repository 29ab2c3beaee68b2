/*
 * Binds one EXI element into VehicleDiagnosticInformation from three optional children:
 * serviceKeyData, serviceKeyDataState and timestamp. parse walks reader events, names the shared
 * sub-context after each child it recognises and hands the child to the matching binder on the
 * same reader. ServiceKeyDataBinder and ServiceKeyDataStateBinder give model objects.
 * SimpleTypeBinder's String is turned into a date-time by DatatypeHandler. The first end event
 * this loop sees finishes the element, after which the model is stored on the caller's context and
 * returned.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyData;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.ServiceKeyDataState;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.VehicleDiagnosticInformation;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class VehicleDiagnosticInformationBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/diagnostic";
            // All three children share this sub-context, and each one's name is set just before
            // its binder runs. ServiceKeyDataStateBinder reads only the reader and name from it.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Runs with start-element code 1 and the caller's element name before the first event
            // is read.
            ExiUtils.require(reader, 1, null, ctx.name);

            VehicleDiagnosticInformation returnModel = new VehicleDiagnosticInformation();

            int currentEventType;
            // An element already at an end event yields a model with all three fields unset.
            boolean done = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!done) {
                reader.next();
                currentEventType = reader.eventType;
                switch (currentEventType) {

                    case 1:

                        // Start Element
                        subCtx.name = reader.localName;

                        if ("serviceKeyData".equals(reader.localName)) {
                            IModelBinder subBinder = new ServiceKeyDataBinder();
                            // Each sub-binder consumes the child's events from the shared reader.
                            // This loop's next end event is taken as the end of the parent.
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            returnModel.setServiceKeyData((ServiceKeyData) objectInsidePrimitiveType);
                        } else if ("serviceKeyDataState".equals(reader.localName)) {
                            IModelBinder subBinder = new ServiceKeyDataStateBinder();
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            // The result may be null when the state element has no text, and
                            // setServiceKeyDataState then receives null.
                            returnModel.setServiceKeyDataState((ServiceKeyDataState) objectInsidePrimitiveType);
                        } else if ("timestamp".equals(reader.localName)) {
                            IModelBinder subBinder = new SimpleTypeBinder();
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            // The timestamp arrives as a String from SimpleTypeBinder and is
                            // converted by DatatypeHandler.parseDateTime before it is set. A
                            // repeated timestamp replaces the earlier one.
                            returnModel.setTimestamp(DatatypeHandler.parseDateTime((String) objectInsidePrimitiveType));
                        }

                        break;

                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Code 0 aborts with BinderException, and any children bound so far are
                        // not returned.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // Runs with end-element code 2 after the loop.
            ExiUtils.require(reader, 2, null, null);

            // The finished model goes on the caller's context as well as being returned.
            ctx.model = returnModel;

            return returnModel;

        } catch (NumberFormatException e) {

            Log.e(getClass().getName(), "Error while trying to parse string into a number", e);

            throw new BinderException(e.getMessage(), e);

        } catch (IOException e) {

            Log.e(getClass().getName(), "I/O error while binding", e);

            throw new BinderException(e.getMessage(), e);

        } catch (EFXException e) {

            Log.e(getClass().getName(), "EXI decoder error", e);

            throw new BinderException(e.getMessage(), e);
        }

    }

}
