/*
 * Binds an acceptable-payment-methods element from an EXI event stream into a list of strings.
 * After requiring the opening event, parse reads the reader's events one at a time. Each child
 * element named paymentMethod goes to SimpleTypeBinder on the same reader, and its string result
 * is appended to the model. Other child elements are passed over, and an end or document-end event
 * stops the walk. The model is stored on the caller's context and returned, and number, I/O and
 * EFX decoder errors are logged and rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.exi.emobrouteplanner.emobrouteplanner;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.AcceptablePaymentMethodsType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Binder for class 'AcceptablePaymentMethodsTypeBinder'
 */
public class AcceptablePaymentMethodsTypeBinder implements IModelBinder {

    /** {@inheritDoc} */
    @Override
    public Object parse(BindingContext context) throws BinderException {
        try {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;
            // One child context is reused for every child element: it shares this binder's reader,
            // and only its name changes per child.
            ExiBindingContext childBindingContext = new ExiBindingContext(reader, null,
                    "http://www.carmaker.example/mbb/emobRouteplanner", exiBindingContext.name);
            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            //TODO: add check for expected attributes
            AcceptablePaymentMethodsType model = new AcceptablePaymentMethodsType();
            // read child events until the element or the document ends
            for (boolean childBindingFinished = (reader.eventType == 2 || reader.eventType == 9); !childBindingFinished; ) {
                // The reader advances before each inspection, so the first event examined is the
                // one after the opening event. Child binders move the same reader, so after a
                // child returns, the loop continues from wherever that binder stopped.
                reader.next();

                switch (reader.eventType) {
                    case 0:
                        // Event type 0 is treated as malformed input and aborts binding at once,
                        // before the end-event check is reached.
                        throw new BinderException("Invalid Xml format!");
                    case 1: {
                        // The name is set before the test, so a binder invoked for this child sees
                        // the child's own element name.
                        childBindingContext.name = reader.localName;

                        if ("paymentMethod".equals(reader.localName)) {
                            // The list is created on the first paymentMethod child, so an element
                            // with no such child never has a list set. With children A then B, the
                            // list holds A, B in document order.
                            if (model.getPaymentMethod() == null) {
                                model.setPaymentMethod(new ArrayList<String>());
                            }
                            IModelBinder modelBinder = new SimpleTypeBinder();
                            // Here we pass to the next binder the childContext to be used
                            Object child = modelBinder.parse(childBindingContext);
                            // The cast expects SimpleTypeBinder to return a String, since the list
                            // is typed to String.
                            String typedChild = (String) child;
                            model.getPaymentMethod().add(typedChild);
                        }
                        break;
                    }
                    case 2:
                        childBindingFinished = true;
                        break;

                    case 9:
                        childBindingFinished = true;
                        break;

                    default:
                }

                // Leaves on the same pass that sets the flag, so no event after the ending event
                // is read here.
                if (childBindingFinished) {
                    break;
                }
            }


            // Checked with the reader still on the event that ended the loop.
            ExiUtils.require(reader, 2, null, null);
            exiBindingContext.model = model;

            return model;

        } catch (NumberFormatException e) {
            String msg = "Error while trying to parse string into a number";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e) {
            String msg = "I/O error while binding";
            Log.e(getClass().getName(), msg, e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e) {
            String msg = "EXI decoder error";
            Log.e(getClass().getName(), msg, e);
            // Each handler logs under the binder's class name, then wraps the cause and its
            // message in BinderException.
            throw new BinderException(e.getMessage(), e);
        }
    }
}
