/*
 * Binds one EXI element into a Measurement built from three child elements: key, unit and value.
 * parse walks the reader's events and, for each matching start element, names the shared
 * sub-context after that child. A new SimpleTypeBinder then reads the child from the same reader,
 * and its result is stored as a String. The first end event this loop sees ends the measurement.
 * The model is then put on the caller's context and returned, with decoder and I/O errors rethrown
 * as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.sharedservices.library.diagnostic;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.sharedservices.library.diagnostic.Measurement;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class MeasurementBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext ctx = (ExiBindingContext) bindingContext;
            Reader reader = ctx.reader;

            String namespace = "http://www.vw.com/mbb/diagnostic";
            // One sub-context serves all three children. Only its name changes between them, and
            // every child is read through the shared reader.
            ExiBindingContext subCtx = new ExiBindingContext(reader, null, namespace, ctx.name);
            // Checks with start-element code 1 and the caller's element name before the loop reads
            // anything.
            ExiUtils.require(reader, 1, null, ctx.name);

            Measurement returnModel = new Measurement();

            int currentEventType;
            // An element that is already at an end event gives a Measurement with key, unit and
            // value all unset.
            boolean done = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!done) {
                reader.next();
                currentEventType = reader.eventType;
                switch (currentEventType) {

                    case 1:

                        // Start Element
                        subCtx.name = reader.localName;

                        // Each child's result is cast to String, so SimpleTypeBinder must return a
                        // String for these names or the cast fails. A child that occurs twice
                        // overwrites the earlier value.
                        if ("key".equals(reader.localName)) {
                            IModelBinder subBinder = new SimpleTypeBinder();
                            // The sub-binder reads the child through the shared reader. This loop
                            // takes the next end event it sees as the end of the measurement, so
                            // the child's own end must not be left for it.
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            returnModel.setKey((String) objectInsidePrimitiveType);
                        } else if ("unit".equals(reader.localName)) {
                            IModelBinder subBinder = new SimpleTypeBinder();
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            returnModel.setUnit((String) objectInsidePrimitiveType);
                        } else if ("value".equals(reader.localName)) {
                            IModelBinder subBinder = new SimpleTypeBinder();
                            Object objectInsidePrimitiveType = subBinder.parse(subCtx);
                            returnModel.setValue((String) objectInsidePrimitiveType);
                        }

                        break;

                    case 2:
                    case 9:
                        // End of element or document
                        done = true;
                        break;

                    case 0:
                        // Event code 0 aborts with BinderException, and the caller gets no partial
                        // measurement.
                        throw new BinderException("Invalid Xml format!");
                }

                if (done) break;
            }

            // After the loop, runs with end-element code 2.
            ExiUtils.require(reader, 2, null, null);

            // The caller's context receives the measurement as well as the return value.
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
