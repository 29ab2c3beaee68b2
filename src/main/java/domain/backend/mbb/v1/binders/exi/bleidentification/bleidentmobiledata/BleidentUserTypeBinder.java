/*
 * Binds one user element into a BleidentUserType: an mbbUserId attribute and any number of
 * mobilePublicKey child elements. The loop advances the shared reader from the start event until
 * type 2 or 9. Type-3 events go to handleAttribute, and each mobilePublicKey start event is read
 * as text by SimpleTypeBinder and then passed through Base64.decode. SimpleTypeBinder leaves the
 * reader on the child's end event, so the next step resumes after the child.
 */
package domain.backend.mbb.v1.binders.exi.bleidentification.bleidentmobiledata;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.models.bleidentification.bleidentmobiledata.BleidentUserType;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class BleidentUserTypeBinder implements IModelBinder
{
    @Override
    public Object parse(BindingContext context) throws BinderException
    {
        try
        {
            ExiBindingContext exiBindingContext = (ExiBindingContext) context;
            Reader reader = exiBindingContext.reader;

            //Defining new context:
            String namespace = "http://www.carmaker.example/mbb/bleident";
            // Reused for every child; SimpleTypeBinder also writes each child's text into its
            // model.
            ExiBindingContext nextContext = new ExiBindingContext(reader, null, namespace, exiBindingContext.name);

            ExiUtils.require(reader, 1, null, exiBindingContext.name);

            BleidentUserType model = new BleidentUserType();

            boolean stop = reader.eventType == 2 || reader.eventType == 9;
            while (!stop)
            {
                reader.next();
                switch (reader.eventType)
                {
                    case 0:
                        String msg = "Invalid Xml format!";
                        throw new BinderException(msg);
                    case 1:
                        nextContext.name = reader.localName;


                        if ("mobilePublicKey".equals(reader.localName))
                        {
                            if (model.getMobilePublicKey() == null)
                            {
                                // Created on the first key only, so keys are appended in document
                                // order and the list stays unset when there are none.
                                model.setMobilePublicKey(new ArrayList<>());
                            }

                            IModelBinder binder = new SimpleTypeBinder();
                            Object returnedType = binder.parse(nextContext);

                            // An empty key element yields the empty string, which is what gets
                            // decoded.
                            model.getMobilePublicKey().add(Base64.decode((String) returnedType));
                        }
                        break;
                    case 2:
                        stop = true;
                        break;
                    // Attribute events arrive inside the same loop, so they are handled wherever
                    // they appear before the element closes.
                    case 3:
                        handleAttribute(reader, model);
                        break;
                    case 9:
                        stop = true;
                        break;
                    // Unknown event types and start events with other names are skipped without
                    // error.
                    default:
                        break;
                }

                if (stop)
                {
                    break;
                }
            }

            ExiUtils.require(reader, 2, null, null);

            exiBindingContext.model = model;

            return model;
        } catch (NumberFormatException e)
        {
            Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
            throw new BinderException(e.getMessage(), e);
        } catch (IOException e)
        {
            Log.e(this.getClass().getName(), "I/O error while binding", e);
            throw new BinderException(e.getMessage(), e);
        } catch (EFXException e)
        {
            Log.e(this.getClass().getName(), "EXI decoder error", e);
            throw new BinderException(e.getMessage(), e);
        }
    }

    /**
     * Reads the attribute from the reader's current event; only mbbUserId is kept, others are
     * ignored, and a missing value becomes the empty string.
     */
    private void handleAttribute(Reader reader, BleidentUserType parent) throws EFXException, IOException
    {
        // get attributes
        String attributeName = reader.localName;
        if ("mbbUserId".equals(attributeName))
        {
            String value = reader.value;

            if (value == null)
            {
                value = "";
            }

            parent.setMbbUserId(value);
        }
    }
}
