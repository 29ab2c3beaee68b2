/*
 * Reads the body of a kvsGetLastUpdatedKeysResponse element from an EXI reader into a
 * KvsGetLastUpdatedKeysResponseType holding a list of lastUpdatedKey strings and a userId. After
 * an ExiUtils check, it walks reader events and sends each known child element to a
 * SimpleTypeBinder sharing the same reader. It stops on event code 2 or 9, then makes a closing
 * ExiUtils check. The model is both stored on the context and returned.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsgetlastupdatedkeysresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsgetlastupdatedkeysresponse.KvsGetLastUpdatedKeysResponseType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class KvsGetLastUpdatedKeysResponseTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsGetLastUpdatedKeysResponse", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsGetLastUpdatedKeysResponseType model = new KvsGetLastUpdatedKeysResponseType();

            // When the reader is already on code 2 or 9, no children are read, the list stays null
            // and userId stays unset.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Code 0 raises a BinderException that none of the catch clauses below
                    // intercept, so it propagates without logging.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The child context takes the current element's name so SimpleTypeBinder
                        // knows what it is reading.
                        nextContext.name = reader.localName;

                        // Parse element: lastUpdatedKey
                        if ("lastUpdatedKey".equals(reader.localName)) {
                            // The list is created lazily on the first lastUpdatedKey, so a body
                            // without any leaves it null rather than empty.
                            if (model.getLastUpdatedKey() == null) {
                                model.setLastUpdatedKey(new ArrayList<String>());
                            }
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Each occurrence is appended in document order; for example, keys a
                            // then b give the list [a, b].
                            model.getLastUpdatedKey().add((String) child);
                            break;
                        }

                        // Parse element: userId
                        if ("userId".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A second userId replaces the first, so the last one read is kept.
                            model.setUserId((String) child);
                            break;
                        }
                        // Elements with other names are ignored and reading continues with the
                        // next event.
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
                // Breaking inside the switch does not leave the while loop, so this check ends the
                // loop before any further reader.next().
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
