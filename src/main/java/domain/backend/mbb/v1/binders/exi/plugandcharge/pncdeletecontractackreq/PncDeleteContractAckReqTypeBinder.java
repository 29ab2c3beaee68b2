/*
 * Decodes a pncDeleteContractAckReq element into a PncDeleteContractAckReqType by pulling events
 * from the shared EXI reader until the end tag or the end of the document. Three child names are
 * bound. contractMemoryIndex and sessionCounterMbb go through SimpleTypeBinder and Long.parseLong,
 * and responseCode goes through ResponseCodeTypeBinder. Every nested binder gets the same child
 * context, with its name reset to the current child before each call. Decoding, I/O and number
 * failures are logged and wrapped in BinderException.
 */
package domain.backend.mbb.v1.binders.exi.plugandcharge.pncdeletecontractackreq;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.plugandcharge.pnccommontypes.ResponseCodeTypeBinder;
import domain.backend.mbb.v1.models.plugandcharge.pnccommontypes.ResponseCodeType;
import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackreq.PncDeleteContractAckReqType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PncDeleteContractAckReqTypeBinder implements IModelBinder {
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext currentContext = (ExiBindingContext) bindingContext;
            Reader reader = currentContext.reader;

            // Shared by all nested calls; only its name changes from one child to the next.
            ExiBindingContext parentContext = new ExiBindingContext(reader, null,
                    "http://www.vw.com/mbb/pncDeleteContractAckReq", currentContext.name);

            // Decode startTag
            ExiUtils.require(reader, 1, null, currentContext.name);

            PncDeleteContractAckReqType pncDeleteContractAckReqType = new PncDeleteContractAckReqType();

            // Read child elements until the end tag or the end of the document
            boolean done = reader.eventType == 2 || reader.eventType == 9;
            while (!done) {
                // Steps the shared reader forward; nested binders move it further while they read
                // a child.
                reader.next();
                switch (reader.eventType) {
                    case 0:
                        // Event type 0 stops binding at once, and any values already set are
                        // discarded.
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Must come before delegation, because nested binders check the start tag
                        // against this name.
                        parentContext.name = reader.localName;
                        // Dispatches on the child's local name. A name that matches none of the
                        // three branches is left unbound.
                        if ("contractMemoryIndex".equals(reader.localName)) {
                            IModelBinder simpleTypeBinder = new SimpleTypeBinder();
                            Object simpleTypeObject = simpleTypeBinder.parse(parentContext);
                            // Decimal text such as "3" becomes 3L. Text that is not a long, or a
                            // null result, throws NumberFormatException, which is caught below.
                            pncDeleteContractAckReqType.setContractMemoryIndex(Long.parseLong((String) simpleTypeObject));
                        } else if ("responseCode".equals(reader.localName)) {
                            IModelBinder responseCodeTypeBinder = new ResponseCodeTypeBinder();
                            Object responseCodeType = responseCodeTypeBinder.parse(parentContext);
                            // The cast expects ResponseCodeTypeBinder to return a
                            // ResponseCodeType.
                            pncDeleteContractAckReqType.setResponseCode((ResponseCodeType) responseCodeType);
                        } else if ("sessionCounterMbb".equals(reader.localName)) {
                            IModelBinder simpleTypeBinder = new SimpleTypeBinder();
                            Object simpleTypeObject = simpleTypeBinder.parse(parentContext);
                            
                            
                                // Uses the same conversion as contractMemoryIndex. A repeated
                                // child overwrites the earlier value, so the last one wins.
                                pncDeleteContractAckReqType.setSessionCounterMbb(Long.parseLong((String) simpleTypeObject));

                    }

                        break;
                    // An end tag or the end of the document ends the loop, and the end tag is
                    // checked after it.
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // Exits right after done is set, before any further next() call.
                if (done) {
                    break;
                }
            }
            // An end tag event is required once the loop has stopped.
            ExiUtils.require(reader, 2, null, null);

            // The model is also left on the caller's context.
            currentContext.model = pncDeleteContractAckReqType;
            return pncDeleteContractAckReqType;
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
