/*
 * Reads the body of a kvsUpdateKeyRequest element from an EXI reader into a
 * KvsUpdateKeyRequestType with four string fields: keyName, notify, userId and value. After an
 * ExiUtils check, it loops over reader events. Each recognised child name is handed to a
 * SimpleTypeBinder that shares the reader, and the result is stored in the matching setter. It
 * stops on event code 2 or 9. A closing ExiUtils check follows, and the model is placed on the
 * context and returned.
 */
package domain.backend.mbb.v1.binders.exi.keyvaluestore.kvsupdatekeyrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.keyvaluestore.kvsupdatekeyrequest.KvsUpdateKeyRequestType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class KvsUpdateKeyRequestTypeBinder implements IModelBinder {

    @Override
    public Object parse(BindingContext _context) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext) _context;
            Reader reader = context.reader;
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.carmaker.example/mbb/kvsUpdateKeyRequest", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            KvsUpdateKeyRequestType model = new KvsUpdateKeyRequestType();

            // A reader already on code 2 or 9 skips the loop, leaving all four fields unset.
            boolean done = (reader.eventType == 2 || reader.eventType == 9);
            while (!done) {
                reader.next();
                switch (reader.eventType) {
                    // Code 0 throws a BinderException that the catch clauses below do not handle,
                    // so it reaches the caller unlogged.
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 1:
                        // The child context is renamed to the current element before any dispatch,
                        // so SimpleTypeBinder reads under that name.
                        nextContext.name = reader.localName;

                        // Parse element: keyName
                        if ("keyName".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            model.setKeyName((String) child);
                            break;
                        }

                        // Parse element: notify
                        if ("notify".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // notify is kept as the string the child binder returns, with no
                            // conversion to another type here.
                            model.setNotify((String) child);
                            break;
                        }

                        // Parse element: userId
                        if ("userId".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // Each field is set by plain assignment, so a repeated element
                            // overwrites the earlier one and the last occurrence wins.
                            model.setUserId((String) child);
                            break;
                        }

                        // Parse element: value
                        if ("value".equals(reader.localName)) {
                            IModelBinder binder = new SimpleTypeBinder();
                            Object child = binder.parse(nextContext);
                            // A field whose element never appears stays at whatever the new model
                            // started with.
                            model.setValue((String) child);
                            break;
                        }
                        // Unrecognised element names are ignored and the loop continues with the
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
                // The break in the switch leaves only the switch, so this check ends the loop
                // without calling reader.next() again.
                if (done) {
                    break;
                }
            }

            // This closing check runs only after the loop has stopped on code 2 or 9.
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
            // Decoder errors raised while reading are logged and rethrown as BinderException like
            // the number and I/O cases.
            Log.e(getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }
}
