/*
 * Decodes a pncDeleteContractAckRes element into a PncDeleteContractAckResType, reading events
 * from the shared EXI reader until the end tag or the end of the document. Only a child named
 * sessionCounterMbb is bound; its SimpleTypeBinder result is converted with Long.parseLong. The
 * result is returned and also left on the caller's context. Decoder, I/O and number failures are
 * logged and become BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackres;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteContractAckResTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // One child context serves all nested calls on the shared reader; its name is switched
            // to each child's local name.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncDeleteContractAckRes", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncDeleteContractAckResType pncDeleteContractAckResType = new PncDeleteContractAckResType();
            // Read child elements until the end tag or the end of the document
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                // Moves one event forward; SimpleTypeBinder moves the same reader further while it
                // reads a child.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event type 0 aborts binding with a BinderException.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Set first so that the nested start tag check sees this child's name.
                        parentContext.name = reader.localName;
                        // Children with any other name fall through without being bound.
                        if ("sessionCounterMbb".equals(reader.localName)) {
                            IModelBinder simpleTypeBinder = new SimpleTypeBinder();
                            Object simpleTypeObject = simpleTypeBinder.parse(parentContext);
                            
                            // For example, "12" gives 12L. A null or non-numeric result throws
                            // NumberFormatException, which is handled below. A repeated child
                            // overwrites the earlier value, so the last one wins.
                            pncDeleteContractAckResType.setSessionCounterMbb(Long.parseLong((String) simpleTypeObject));

                    }

                        break;
                    // An end tag or the end of the document stops reading, and an end tag is then
                    // required after the loop.
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Exits as soon as done is set, without reading another event.
                if (done) {
                    break;
                }
            }
            ExiUtils.require(reader, 2, null, null);

            // The model is also left on the caller's context.
            currentContext.model = pncDeleteContractAckResType;
            return pncDeleteContractAckResType;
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
