/*
 * Reads one fileRef element from the shared EXI reader into a FileRefType, stopping at event 2 or
 * 9 and rejecting event 0. A dependencies child goes to DependencyTypeBinder, which builds a
 * DependencyType and leaves the reader on that child's end event. The filesize, hash, id, type and
 * version children are read as text by SimpleTypeBinder, and filesize is converted with
 * Long.parseLong. The result is both returned and placed on the caller's context.
 */
package domain.backend.mbb.v1.binders.exi.onlineupdate.onlineupdatejobtypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.DependencyType;
import domain.backend.mbb.v1.models.onlineupdate.onlineupdatejobtypes.FileRefType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

/**
 * Binds one fileRef element into a FileRefType. The filesize text is read as a long; the other
 * children are text, apart from dependencies, which has its own binder.
 */
public class FileRefTypeBinder implements IModelBinder {
    /**
     * Expects an ExiBindingContext; its name is passed to require, and its model slot receives the
     * finished FileRefType.
     */
    @Override
    public Object parse(BindingContext bindingContext) throws BinderException {
        try {
            ExiBindingContext context = (ExiBindingContext)bindingContext;
            Reader reader = context.reader;
            // Reused for every child, so DependencyTypeBinder and SimpleTypeBinder all read from
            // this Reader and see the name set just before each call.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/onlineUpdateJobTypes", context.name);
            ExiUtils.require(reader, 1, null, context.name);
            FileRefType model = new FileRefType();
            // event 2 ends the element, event 9 marks it nil
            boolean endTag = ((reader.eventType == 2) || (reader.eventType == 9));
            while (!endTag) {
                reader.next();
                switch (reader.eventType) {
                    case 2:
                        endTag = true;
                        break;
                    case 0:
                        throw new BinderException("Invalid Xml format!");
                    case 9:
                        endTag = true;
                        break;
                    case 1:
                        // The local name is copied into the child context first, so the nested
                        // binder is called with it.
                        nextContext.name = reader.localName;
                        if ("dependencies".equals(reader.localName)) {
                            IModelBinder localBinder = new DependencyTypeBinder();
                            // DependencyTypeBinder stops on the dependencies element's event 2
                            // without stepping past it, so the next reader.next() here moves on
                            // instead of ending the fileRef loop.
                            Object result = localBinder.parse(nextContext);
                            model.setDependencies((DependencyType)result);
                            break;
                        }
                        if ("filesize".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            // A filesize that is not a valid long throws NumberFormatException.
                            model.setFilesize(Long.parseLong((String)result));
                            break;
                        }
                        if ("hash".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setHash((String)result);
                            break;
                        }
                        if ("id".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setId((String)result);
                            break;
                        }
                        if ("type".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setType((String)result);
                            break;
                        }
                        if ("version".equals(reader.localName)) {
                            IModelBinder localBinder = new SimpleTypeBinder();
                            Object result = localBinder.parse(nextContext);
                            model.setVersion((String)result);
                        }
                        // Reached for a version child and for any unmatched name; an unmatched
                        // element gets no binder.
                        break;
                }
                if (endTag) {
                    break;
                }
            }
            ExiUtils.require(reader, 2, null, null);
            context.model = model;
            return model;
        } catch (NumberFormatException nfe) {
            Log.e(getClass().getName(), "Error while trying to parse string into a number", nfe);
            throw new BinderException(nfe.getMessage(), nfe);
        } catch (IOException ioe) {
            Log.e(getClass().getName(), "I/O error while binding", ioe);
            throw new BinderException(ioe.getMessage(), ioe);
        } catch (EFXException efxe) {
            Log.e(getClass().getName(), "EXI decoder error", efxe);
            throw new BinderException(efxe.getMessage(), efxe);
        }
    }
}
