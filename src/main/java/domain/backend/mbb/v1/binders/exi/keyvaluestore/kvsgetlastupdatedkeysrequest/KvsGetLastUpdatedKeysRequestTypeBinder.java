/*
 * Reads the body of a kvsGetLastUpdatedKeysRequest element from an EXI reader into a
 * KvsGetLastUpdatedKeysRequestType, filling only its userId. After an ExiUtils check, it steps
 * through reader events and hands each userId child to a SimpleTypeBinder that shares the same
 * reader. It stops on event code 2 or 9. A closing ExiUtils check follows, and the model is both
 * stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysrequest.KvsGetLastUpdatedKeysRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsGetLastUpdatedKeysRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsGetLastUpdatedKeysRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsGetLastUpdatedKeysRequestType model = new KvsGetLastUpdatedKeysRequestType();

            // If the reader already sits on code 2 or 9, the loop is skipped and the model comes
            // back with userId unset.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Code 0 aborts with a BinderException, which the catch clauses below do not
                    // intercept, so it reaches the caller without being logged.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // Setting the child context's name before dispatch tells SimpleTypeBinder
                        // which element it is reading.
                        nextContext.name = reader.localName;

                        // Parse element: userId
                        if ("userId".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A repeated userId overwrites the earlier value, so the last
                            // occurrence wins.
                            model.setUserId((String) child);
                            break;
                        }
                        // Any other element name is ignored and the loop moves on to the next
                        // event.
                        break;
                    case 2:
                        done = true;
                        break;
                    case 9:
                        done = true;
                        break;
                    default:
                        break;
                }
                // A break inside the switch leaves only the switch, so this check ends the loop
                // straight away without another reader.next().
                if (done) {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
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
